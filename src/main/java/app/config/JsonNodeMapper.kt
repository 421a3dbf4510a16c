/*
 * RxJava Function that maps a raw Retrofit response through resolveAndRegister with JsonNodeResult
 * as the target class.
 */
package app.config

import app.util2.resolveAndRegister
import com.etsy.android.lib.models.JsonNodeResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class JsonNodeMapper : Function<Response<ResponseBody>, Any> {
    override fun apply(it: Response<ResponseBody>): Any {
        return resolveAndRegister(it, "it", it, JsonNodeResult::class.java)
    }

    companion object {
        /**
         * A single shared instance; the mapper holds no state, so reuse is harmless.
         */
        val instance = JsonNodeMapper()
    }
}
