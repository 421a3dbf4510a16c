/*
 * Maps a video response to an ApiResult of ShopAboutVideo and keeps the wrapper. A null body or
 * resolve result throws BespokeResponseBodyException.
 */
package app.shop.about

import app.util.resolve
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ShopAboutVideo
import io.reactivex.functions.Function
import retrofit2.Response

object ShopAboutVideoMapper : Function<Response<*>, ApiResult<ShopAboutVideo>> {
    override fun apply(t: Response<*>): ApiResult<ShopAboutVideo> {
        return t.body()?.resolve(ShopAboutVideo::class.java)
                ?: throw BespokeResponseBodyException()
    }
}
