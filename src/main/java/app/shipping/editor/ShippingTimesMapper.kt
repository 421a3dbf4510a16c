package app.shipping.editor

import app.util.resolveAndRegister
import com.etsy.android.lib.models.ShippingTimes
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/** Maps a response whose body is a list of [ShippingTimes] items into List<ShippingTimes>. */
internal object ShippingTimesMapper : Function<Response<ResponseBody>, List<ShippingTimes>> {
    /**
     * Only the results list is kept; every other field of the parsed ApiResult is dropped.
     */
    override fun apply(t: Response<ResponseBody>): List<ShippingTimes> =
        t.resolveAndRegister(ShippingTimes::class.java).results
}
