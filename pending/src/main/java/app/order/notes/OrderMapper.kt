package app.order.notes

import com.etsy.android.lib.core.v3.V3ApiResult
import com.etsy.android.lib.models.apiv3.Order
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object OrderMapper : Function<Response<ResponseBody>, V3ApiResult<Order>> {
    // Maps response to object
    override fun apply(it: Response<ResponseBody>): V3ApiResult<Order> {
        // Typed counterpart of OrderResponseMapper, so loadOrders passes a V3ApiResult straight to
        // its consumer.
        return it.resolveAndRegisterOther<Order>()
    }
}
