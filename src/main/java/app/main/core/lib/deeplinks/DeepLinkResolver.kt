package app.main.core.lib.deeplinks

import com.etsy.android.lib.deeplinks.EtsyAction
import com.etsy.android.lib.deeplinks.EtsyEntity

/**
 * One step of a deep link: what it points at (entity and id) and what to do with it. Steps are
 * chained through [next], so a link can lead through several screens in order.
 */
class DeepLinkResolver(val entity: EtsyEntity?, val id: String?, val action: EtsyAction) {
    var next: DeepLinkResolver? = null
}
