package app.bulkedit

import app.util.resolveAndRegisterSingle
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.BulkEditStatus
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Reads the applied bulk edit's response as a result holding its BulkEditStatus; a failed response
 * throws, which the subscriber gets as an error.
 */
object BulkEditResultMapper : Function<Response<ResponseBody>, ApiResult<BulkEditStatus>> {
    override fun apply(response: Response<ResponseBody>): ApiResult<BulkEditStatus> =
        response.resolveAndRegisterSingle(BulkEditStatus::class.java)
}
