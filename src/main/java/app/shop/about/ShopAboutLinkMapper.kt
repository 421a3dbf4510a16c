/*
 * Maps a Retrofit response for a links update to an ApiResult of ShopAbout.Link.
 */
package app.shop.about

import app.util.resolve
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ShopAbout
import io.reactivex.functions.Function
import retrofit2.Response

object ShopAboutLinkMapper : Function<Response<*>, ApiResult<ShopAbout.Link>> {
    override fun apply(t: Response<*>): ApiResult<ShopAbout.Link> {
        // Retrofit gives a null body for non-2xx responses; that, or a null resolve result, throws
        // BespokeResponseBodyException.
        return t.body()?.resolve(ShopAbout.Link::class.java) ?: throw BespokeResponseBodyException()
    }
}
