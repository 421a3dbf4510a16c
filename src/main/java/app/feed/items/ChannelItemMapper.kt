/*
 * Parses a raw Retrofit response into an ApiResult of ChannelItem through toEtsyResult, for use as
 * an RxJava map function.
 */
package app.feed.items

import retrofit2.Response
import com.etsy.android.lib.core.ApiResult
import app.util2.toEtsyResult
import com.etsy.android.lib.models.ChannelItem
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object ChannelItemMapper : Function<Response<ResponseBody>, ApiResult<ChannelItem>> {
    override fun apply(t: Response<ResponseBody>): ApiResult<ChannelItem> = t.toEtsyResult<ChannelItem>()
}
