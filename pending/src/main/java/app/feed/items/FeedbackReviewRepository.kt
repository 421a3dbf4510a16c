package app.feed.items

class FeedbackReviewRepository(private val feedbackReviewEndpoint: FeedbackReviewEndpoint) {

}
