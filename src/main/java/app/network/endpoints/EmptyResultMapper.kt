/*
 * RxJava function that passes a raw Retrofit response to resolveAndRegister with the EmptyResult
 * class and returns whatever that produces.
 */
package app.network.endpoints

import app.util2.resolveAndRegister
import com.etsy.android.lib.models.EmptyResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object EmptyResultMapper : Function<Response<ResponseBody>, Any> {
    override fun apply(it: Response<ResponseBody>): Any {
        return resolveAndRegister(it, "it", it, EmptyResult::class.java)
    }
}
