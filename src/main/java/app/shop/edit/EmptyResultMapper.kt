/*
 * Adapts a raw Retrofit response into an EmptyResult as an Rx Function, for requests whose body
 * holds nothing the caller needs.
 */
package app.shop.edit

import com.etsy.android.lib.models.EmptyResult
import io.reactivex.functions.Function
import app.util.resolveResult
import okhttp3.ResponseBody
import retrofit2.Response

object EmptyResultMapper : Function<Response<ResponseBody>, EmptyResult> {
    override fun apply(it: Response<ResponseBody>): EmptyResult {
        return it.resolveResult(EmptyResult::class.java)
    }
}
