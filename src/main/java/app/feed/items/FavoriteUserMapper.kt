/*
 * Parses a raw Retrofit response into an ApiResult of FavoriteUser through toEtsyResult, so it can
 * be passed to an RxJava map.
 */
package app.feed.items

import retrofit2.Response
import com.etsy.android.lib.core.ApiResult
import app.util2.toEtsyResult
import com.etsy.android.lib.models.FavoriteUser
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object FavoriteUserMapper : Function<Response<ResponseBody>, ApiResult<FavoriteUser>> {
    override fun apply(t: Response<ResponseBody>): ApiResult<FavoriteUser> =
        t.toEtsyResult<FavoriteUser>()
}
