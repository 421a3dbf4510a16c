/*
 * Parses a create-share response as ShareItem through resolveAndRegisterOther and casts the
 * result's model to ShareItem, so a null or differently typed model makes the cast throw.
 */
package app.shop.shares.create

import retrofit2.Response
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.shopshare.ShareItem
import io.reactivex.functions.Function

object CreateShareItemMapper : Function<Response<*>, ShareItem> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<*>): ShareItem {
        return resolveAndRegisterOther(response as Response<ResponseBody>, "it", response as Response<ResponseBody>, ShareItem::class.java).model as ShareItem
    }
}
