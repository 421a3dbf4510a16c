/*
 * Turns a raw Retrofit response into an ApiResult of ShortenedUrl through resolveAndRegisterOther,
 * with the label "t". The repository's Retrofit branch uses it in map.
 */
package p.h.a.d.shorturl

import retrofit2.Response
import com.etsy.android.lib.core.ApiResult
import app.util2.resolveAndRegisterOther
import okhttp3.ResponseBody
import com.etsy.android.lib.models.ShortenedUrl
import io.reactivex.functions.Function

object ShortenedUrlMapper: Function<Response<ResponseBody>, ApiResult<ShortenedUrl>> {
    override fun apply(t: Response<ResponseBody>): ApiResult<ShortenedUrl> {
        return resolveAndRegisterOther(t, "t", t, ShortenedUrl::class.java)
    }
}
