package p.h.a.d.shorturl

import p.h.a.d.p0.y.timing.GraphiteClient
import app.core.android.lib.config.ConfigKeys
import app.config.ConfigMap
import app.etsy.di.ApiResult
import app.etsy.di.Session
import com.etsy.android.lib.models.ShortenedUrl
import app.util.getNetworkModernizationRetrofitKey
import s.b.d0.g
import s.b.v_2

class ShortenUrlRepository(
    val session: Session,
    private val endpoint: ShortenUrlEndpoint,
    private val configMap: ConfigMap,
    private val graphite: GraphiteClient
) {
    fun shortenUrl(
        spec: ShortenUrlSpec
    ): v_2<ShortenedUrl?> {
        // The SHORTEN_URL flag picks the transport: the endpoint call when true, otherwise a
        // hand-built request. Both branches record the same tracking key.
        return when (configMap.getBoolean(ConfigKeys.Networking.SHORTEN_URL)) {
            true -> {
                graphite.track(getNetworkModernizationRetrofitKey(ConfigKeys.Networking.SHORTEN_URL))
                endpoint.shortenUrl(spec.longUrl).l(ShortenedUrlMapper)
            }
            else -> {
                graphite.track(getNetworkModernizationRetrofitKey(ConfigKeys.Networking.SHORTEN_URL))
                v_2.d<ApiResult<ShortenedUrl>>(ShortenUrlOnSubscribe(this, spec))
            }
        }.l(ShortenedUrlExtractor)
    }

    /**
     * Returns only resultsHead, which may be null, hence ShortenedUrl?.
     */
    private object ShortenedUrlExtractor: g<ApiResult<ShortenedUrl>, ShortenedUrl?> {
        override fun apply(t: ApiResult<ShortenedUrl>): ShortenedUrl? {
            return t.resultsHead
        }
    }
}
