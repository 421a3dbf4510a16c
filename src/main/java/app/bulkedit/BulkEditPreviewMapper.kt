/*
 * Converts a Retrofit response into a BulkEditPreview through resolveResult, shaped as an RxJava
 * Function so it can sit in a map step.
 */
package app.bulkedit

import com.etsy.android.lib.models.apiv3.BulkEditPreview
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import app.util.resolveResult

object BulkEditPreviewMapper : Function<Response<ResponseBody>, BulkEditPreview> {
    override fun apply(preview: Response<ResponseBody>) = preview.resolveResult(BulkEditPreview::class.java)
}
