/*
 * Updates a shop's links through one of two paths chosen by the SHOP_EDIT_LINKS config flag. When
 * the flag is enabled, it reports through dispatchConfigValue and serializes the nested link map
 * to JSON with Moshi. It then posts that JSON through ShopAboutLinksEndpoint and maps the response
 * with ShopAboutLinkMapper. Otherwise it reports through dispatchConfigOther and runs a
 * ShopAboutLinksRequest job through runJobAsSingle with the session.
 */
package app.shop.about

import app.config.ConfigMap
import com.etsy.android.lib.config.EtsyConfigKeys
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.RequestBuilder
import app.etsy.di.Session
import p.h.a.d.p0.y.timing.GraphiteClient
import app.util.runJobAsSingle
import app.util2.dispatchConfigOther
import app.util2.dispatchConfigValue
import com.etsy.android.lib.models.ShopAbout
import com.etsy.android.lib.requests.apiv3.ShopAboutLinksRequest
import com.squareup.moshi.Moshi
import io.reactivex.Single

class ShopEditLinksRepository(
    private val session: Session,
    private val configs: ConfigMap,
    private val shopLinkEndpoint: ShopAboutLinksEndpoint,
    private val graphite: GraphiteClient
) {
    /**
     * Both branches return Single<ApiResult<ShopAbout.Link>>, so a caller cannot tell which path
     * ran.
     */
    fun updateLinks(spec: ShopEditLinkSpec): Single<ApiResult<ShopAbout.Link>> {
        return when {
            configs.isEnabled(EtsyConfigKeys.NetworkModernization.SHOP_EDIT_LINKS) -> {
                dispatchConfigValue(EtsyConfigKeys.NetworkModernization.SHOP_EDIT_LINKS, "SHOP_EDIT_LINKS", EtsyConfigKeys.NetworkModernization.SHOP_EDIT_LINKS, graphite)
                // Links are sent as a JSON object of string maps
                shopLinkEndpoint.updateLinks(spec.shopId.id, com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java, com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)).let {
                    // A new Moshi instance is built on each call. For example, a map of "a" to
                    // {"url" to "x"} becomes {"a":{"url":"x"}}. The JSON is built when updateLinks
                    // is called, but the request is only sent on subscription.
                    Moshi.Builder().build().adapter<Map<String, Map<String, String>>>(it).toJson(spec.linkMap)
                }).map(ShopAboutLinkMapper)
            }
            else -> {
                dispatchConfigOther(EtsyConfigKeys.NetworkModernization.SHOP_EDIT_LINKS, "SHOP_EDIT_LINKS", EtsyConfigKeys.NetworkModernization.SHOP_EDIT_LINKS, graphite)
                // This path passes the spec's EtsyId and the map, not serialized, to the request
                // as they are.
                val jobBuilder = RequestBuilder(ShopAboutLinksRequest.update(spec.shopId, spec.linkMap))
                runJobAsSingle(session, jobBuilder)
            }
        }
    }

}
