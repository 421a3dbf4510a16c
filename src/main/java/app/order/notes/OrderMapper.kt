package app.order.notes

import com.etsy.android.lib.core.ApiResult
import app.util2.toEtsyV3Result
import com.etsy.android.lib.models.apiv3.Order
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turns a raw Retrofit response into an ApiResult of orders through toEtsyV3Result.
 * OrdersViewModel uses it in map, so parsing runs on the io scheduler that performs the request.
 */
object OrderMapper : Function<Response<ResponseBody>, ApiResult<Order>> {
    // Maps response to object
    override fun apply(it: Response<ResponseBody>): ApiResult<Order> {
        return it.toEtsyV3Result<Order>()
    }
}
