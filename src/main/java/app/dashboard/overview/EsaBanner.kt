/*
 * Wraps a SunsetBannerInfoResponse as a ViewElement, copying its inline display flag, texts and
 * image URL into fields that EsaBannerViewHolder reads when it binds.
 */
package app.dashboard.overview

import app.card.ViewElement
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.SunsetBannerInfoResponse

class EsaBanner(data: SunsetBannerInfoResponse): ViewElement {

    val visible = data.inlineShouldDisplay
    val title = data.inlineTitle
    val body = data.inlineDescription
    val downloadText = data.inlineActionText
    val imageUrl = data.inlineImgUri

    override fun getViewType(): Int {
        // The view type is a resource id.
        return R.id.view_type_dashboard_esa_banner
    }

    /**
     * Tracking is not supported: the getter returns null and the setters discard what they are
     * given.
     */
    override fun getTrackingParameters(): HashMap<AnalyticsLogAttribute, Any>? = null
    override fun setTrackingParameters(trackingParameters: HashMap<AnalyticsLogAttribute, Any>?) {}
    override fun setTrackingName(trackingName: String?) {}
    override fun setOnSeenTrackingEvents(trackingEvents: List<Pair<String, Map<AnalyticsLogAttribute, Any>>>?) {}
}
