/*
 * Converts a raw response with toEtsyV3Result for UserNote. The result is typed Any, so consumers
 * must cast it back.
 */
package app.order.notes

import app.util2.toEtsyV3Result
import com.etsy.android.lib.models.UserNote
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object UserNoteV3EndpointMapper : Function<Response<ResponseBody>, Any> {
    override fun apply(it: Response<ResponseBody>) = it.toEtsyV3Result<UserNote>()

}
