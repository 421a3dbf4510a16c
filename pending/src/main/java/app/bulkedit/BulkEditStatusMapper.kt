package app.bulkedit

import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.BulkEditStatus
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object BulkEditStatusMapper : Function<Response<ResponseBody>, BulkEditStatus> {
    /**
     * Used as an RxJava map step that turns each raw Retrofit response into a BulkEditStatus
     * through TextHelpers.
     */
    override fun apply(it: Response<ResponseBody>) = TextHelpers.resolveAndRegisterOther(it, "it", it, BulkEditStatus::class.java)
}
