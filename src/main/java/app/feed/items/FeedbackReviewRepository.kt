/*
 * Holds a FeedbackReviewEndpoint and adds no methods of its own.
 */
package app.feed.items

class FeedbackReviewRepository(val feedbackReviewEndpoint: FeedbackReviewEndpoint) {

}
