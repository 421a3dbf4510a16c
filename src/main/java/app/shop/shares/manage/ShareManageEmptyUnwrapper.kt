/*
 * Parses a response as EmptyResult through resolveAndRegisterOther and returns the whole result as
 * Any, behaving the same as ShareManageEmptyMapper.
 */
package app.shop.shares.manage

import retrofit2.Response
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.EmptyResult
import io.reactivex.functions.Function

object ShareManageEmptyUnwrapperSecond : Function<Response<*>, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<*>): Any {
        return resolveAndRegisterOther(response as Response<ResponseBody>, "it", response as Response<ResponseBody>, EmptyResult::class.java)
    }
}
