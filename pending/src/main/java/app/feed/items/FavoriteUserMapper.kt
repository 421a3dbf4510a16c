package app.feed.items

import retrofit2.Response
import app.etsy.di.ApiResult
import app.etsy.di.toEtsyResult
import com.etsy.android.lib.models.FavoriteUser
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object FavoriteUserMapper : Function<Response<ResponseBody>, ApiResult<FavoriteUser>> {
    override fun apply(t: Response<ResponseBody>): ApiResult<FavoriteUser> =
        t.toEtsyResult<FavoriteUser>()
}
