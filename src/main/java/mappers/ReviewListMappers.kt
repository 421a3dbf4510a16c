package mappers

import app.util.throwIfFailed
import app.util2.toEtsyResult
import app.util2.toEtsyV3Result
import com.etsy.android.lib.models.ReceiptReview
import com.etsy.android.lib.models.apiv3.ShopReviewsResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turn a page of shop reviews, as either reviews endpoint answers it, into its receipt reviews.
 * A failed response becomes an error of the stream.
 */
object ReviewListMappers {

    /** The v3 page: {"count": n, "reviews": [...]}. */
    @JvmField
    val FROM_V3_RESPONSE = Function<Response<ResponseBody>, List<ReceiptReview>> { response ->
        val result = response.toEtsyV3Result<ShopReviewsResult>()
        result.throwIfFailed()
        result.value?.reviews ?: emptyList()
    }

    /** The v2 page: the reviews in the results envelope. */
    @JvmField
    val FROM_V2_RESPONSE = Function<Response<ResponseBody>, List<ReceiptReview>> { response ->
        val result = response.toEtsyResult<ReceiptReview>()
        result.throwIfFailed()
        result.results
    }
}
