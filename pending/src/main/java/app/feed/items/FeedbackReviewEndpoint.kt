package app.feed.items

import a0.f0.f
import a0.f0.s_2
import a0.f0.t_2
import a0.x_2
import s.b.v_2
import w.h0

/**
 * The raw response is turned into a ReceiptReview by ReceiptReviewMapper.
 */
interface FeedbackReviewEndpoint {
    @f("/v2/apps/feedback/transactions/{transactionId}")
    fun getTransactionFeedback(@s_2("transactionId") transactionId: String, @t_2("api_key") apiKey: String): v_2<x_2<h0>>
}
