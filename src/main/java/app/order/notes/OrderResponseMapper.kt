package app.order.notes

import app.util2.toEtsyV3Result
import com.etsy.android.lib.models.apiv3.Order
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Parses a raw response into a V3 result of orders. The declared result is Any, so callers must
 * cast it back.
 */
object OrderResponseMapper : Function<Response<ResponseBody>, Any> {
    // Maps response to object
    override fun apply(it: Response<ResponseBody>): Any {
        return it.toEtsyV3Result<Order>()
    }

}
