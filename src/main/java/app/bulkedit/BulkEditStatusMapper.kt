/*
 * Maps a raw Retrofit response to a BulkEditStatus via resolveResult, as an RxJava Function for
 * use in map calls.
 */
package app.bulkedit

import com.etsy.android.lib.models.apiv3.BulkEditStatus
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import app.util.resolveResult

object BulkEditStatusMapper : Function<Response<ResponseBody>, BulkEditStatus> {
    override fun apply(it: Response<ResponseBody>) = it.resolveResult(BulkEditStatus::class.java)
}
