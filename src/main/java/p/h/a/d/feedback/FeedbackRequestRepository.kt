/*
 * Holds a FeedbackRequestEndpoint privately and declares no methods of its own.
 */
package p.h.a.d.feedback

class FeedbackRequestRepository(private val feedbackRequestEndpoint: FeedbackRequestEndpoint)
