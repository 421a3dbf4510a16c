/*
 * Declares an empty class with no members or behavior.
 */
package app.feedback.help

class FeedbackHelpUtils
