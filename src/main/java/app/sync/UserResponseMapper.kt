/*
 * Maps a raw Retrofit response to an ApiResult of User through toEtsyResult; fetchShopInfo applies
 * it before checking isSuccess.
 */
package app.sync

import app.util2.toEtsyResult
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.User
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object UserResponseMapper : Function<Response<ResponseBody>, ApiResult<User>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<User> {
        return it.toEtsyResult<User>()
    }
}
