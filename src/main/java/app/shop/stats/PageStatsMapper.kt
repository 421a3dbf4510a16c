/*
 * Supplies an RxJava map step that turns a raw Retrofit response into a typed page-list result,
 * with all parsing left to resolveAndRegisterOther.
 */
package app.shop.stats

import app.util2.resolveAndRegisterOther
import retrofit2.Response
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Same mapping as PrimaryStatsMapper: a raw-body response becomes a typed page-list result.
 */
object PageStatsMapper : Function<Response<ResponseBody>, ApiResult<MissionControlStatsPageList>> {
    override fun apply(it: Response<ResponseBody>): ApiResult<MissionControlStatsPageList> {
        // The same response object fills both the first and third argument slots, with the literal
        // label "it" between them.
        return resolveAndRegisterOther(it, "it", it, MissionControlStatsPageList::class.java)
    }
}
