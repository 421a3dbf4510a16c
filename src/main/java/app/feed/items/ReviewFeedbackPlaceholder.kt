/*
 * An empty class with no members, state or behaviour.
 */
package app.feed.items

class ReviewFeedbackPlaceholder
