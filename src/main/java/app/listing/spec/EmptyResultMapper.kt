/*
 * Rx mapping function that casts any Retrofit response to a ResponseBody response and resolves it
 * through resolveAndRegister, targeting EmptyResult.
 */
package app.listing.spec

import retrofit2.Response
import com.etsy.android.lib.models.EmptyResult
import io.reactivex.functions.Function
import app.util.resolveAndRegister
import okhttp3.ResponseBody

object EmptyResultMapper : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any =
        @Suppress("UNCHECKED_CAST")
        (response as Response<ResponseBody>).resolveAndRegister(EmptyResult::class.java)
}
