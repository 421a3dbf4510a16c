/*
 * Parses a raw response into a ReceiptReview and calls throwIfFailed on the result before
 * returning its value, where the other mappers hand back the ApiResult itself.
 */
package app.feed.items

import app.util.throwIfFailed
import retrofit2.Response
import com.etsy.android.lib.models.ReceiptReview
import app.util2.toEtsyResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object ReceiptReviewMapper : Function<Response<ResponseBody>, ReceiptReview> {
    override fun apply(t: Response<ResponseBody>): ReceiptReview {
        val result = t.toEtsyResult<ReceiptReview>()
        result.throwIfFailed()
        return result.value
    }
}
