package app.feed.items

import app.util.throwIfFailed
import a0.x_2
import com.etsy.android.lib.models.ReceiptReview
import app.etsy.di.toEtsyResult
import s.b.d0.g
import w.h0

object ReceiptReviewMapper : g<x_2<h0>, ReceiptReview> {
    override fun apply(t: x_2<h0>): ReceiptReview {
        // Checked with throwIfFailed before value is read; keep that order.
        val result = t.toEtsyResult<ReceiptReview>()
        result.throwIfFailed()
        return result.value
    }
}
