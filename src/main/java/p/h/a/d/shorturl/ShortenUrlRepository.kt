/*
 * Shortens a URL by one of two network paths chosen by a config flag. Either way, the result is
 * reduced to the first ShortenedUrl or null. Both paths record the same graphite metric before the
 * request is made.
 */
package p.h.a.d.shorturl

import p.h.a.d.p0.y.timing.GraphiteClient
import app.config.ConfigKeys
import app.config.ConfigMap
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.Session
import com.etsy.android.lib.models.ShortenedUrl
import app.util.getNetworkModernizationRetrofitKey
import io.reactivex.functions.Function
import io.reactivex.Single

class ShortenUrlRepository(
    val session: Session,
    private val endpoint: ShortenUrlEndpoint,
    private val configMap: ConfigMap,
    private val graphite: GraphiteClient
) {
    fun shortenUrl(
        spec: ShortenUrlSpec
    ): Single<ShortenedUrl?> {
        // When the flag is true, the Retrofit endpoint is used with ShortenedUrlMapper; otherwise
        // ShortenUrlOnSubscribe is used. Both branches yield Single<ApiResult<ShortenedUrl>>, so
        // the trailing map applies to either.
        return when (configMap.getBoolean(ConfigKeys.Networking.SHORTEN_URL)) {
            true -> {
                graphite.track(getNetworkModernizationRetrofitKey(ConfigKeys.Networking.SHORTEN_URL))
                endpoint.shortenUrl(spec.longUrl).map(ShortenedUrlMapper)
            }
            else -> {
                graphite.track(getNetworkModernizationRetrofitKey(ConfigKeys.Networking.SHORTEN_URL))
                Single.create<ApiResult<ShortenedUrl>>(ShortenUrlOnSubscribe(this, spec))
            }
        }.map(ShortenedUrlExtractor)
    }

    /**
     * Returns resultsHead, the head item of the result, typed as nullable.
     */
    private object ShortenedUrlExtractor: Function<ApiResult<ShortenedUrl>, ShortenedUrl?> {
        override fun apply(t: ApiResult<ShortenedUrl>): ShortenedUrl? {
            return t.resultsHead
        }
    }
}
