/*
 * Converts a v2 update-note response with toEtsyResult for UserNote. saveNote uses it when the
 * refactor flag is off.
 */
package app.order.notes

import app.util2.toEtsyResult
import com.etsy.android.lib.models.UserNote
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object UserNoteMapper : Function<Response<ResponseBody>, Any> {
    override fun apply(it: Response<ResponseBody>) = it.toEtsyResult<UserNote>()
}
