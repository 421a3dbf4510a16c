/*
 * Declares FeedbackModule as an empty class with no members.
 */
package p.h.a.d.feedback

class FeedbackModule
