/*
 * Parses a share detail response as ShareItem through resolveAndRegisterOther and returns the
 * typed ApiResult itself, unlike CreateShareItemMapper, which keeps only the model.
 */
package app.shop.shares.manage

import retrofit2.Response
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.shopshare.ShareItem
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function

object ShareManageItemMapper : Function<Response<*>, ApiResult<ShareItem>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<*>): ApiResult<ShareItem> {
        return resolveAndRegisterOther(response as Response<ResponseBody>, "it", response as Response<ResponseBody>, ShareItem::class.java)
    }
}
