package app.shop.stats

import app.util2.resolveAndRegisterOther
import retrofit2.Response
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Same mapping as PrimaryStatsMapper: a raw-body response becomes a typed page-list response.
 */
object PageStatsMapper : Function<Response<ResponseBody>, Response<MissionControlStatsPageList>> {
    override fun apply(it: Response<ResponseBody>): Response<MissionControlStatsPageList> {
        return resolveAndRegisterOther(it, "it", it, MissionControlStatsPageList::class.java)
    }
}
