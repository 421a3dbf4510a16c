package app.order.notes

import app.util.resolveAndRegister
import com.etsy.android.lib.models.Receipt
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Resolves a raw response into Receipt objects through resolveAndRegister. The result is typed
 * Any, so callers must cast it.
 */
object ReceiptMapper: Function<Response<ResponseBody>, Any> {
    // Maps response to object
    override fun apply(it: Response<ResponseBody>): Any {
        return it.resolveAndRegister(Receipt::class.java)
    }

}
