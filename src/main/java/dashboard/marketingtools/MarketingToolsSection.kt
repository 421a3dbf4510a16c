/*
 * Marketing tools dashboard section holding exactly one view element, the overview passed in. It
 * fixes its view type and a transparent background. It reports no header, no page link, no nesting
 * and no horizontal layout. Its tracking setters store nothing, so its tracking parameters are
 * always null.
 */
package dashboard.marketingtools

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolOverview
import app.card.Section
import app.card.ViewElement
import com.etsy.android.lib.logger.AnalyticsLogAttribute

class MarketingToolsSection(marketingToolOverview: MarketingToolOverview) : Section {
    /**
     * Built once from the constructor argument and never changed.
     */
    private val items = listOf<ViewElement>(marketingToolOverview)

    override fun getItems(): List<ViewElement> = items

    @IdRes
    override fun getViewType(): Int = R.id.view_type_dashboard_marketing_tools

    @ColorInt
    override fun getBackgroundColor(): Int = Color.TRANSPARENT

    override fun getHeader(): ViewElement? = null

    override fun getHeaderWithViewAll(): ViewElement? = null

    override fun isNested(): Boolean = false

    override fun isHorizontal(): Boolean = false

    override fun getPageLink(): ViewElement? = null

    override fun getTrackingParameters(): HashMap<AnalyticsLogAttribute, Any>? = null

    /**
     * Values passed to these three setters are discarded.
     */
    override fun setTrackingParameters(trackingParameters: HashMap<AnalyticsLogAttribute, Any>?) {}

    override fun setTrackingName(trackingName: String?) {}

    override fun setOnSeenTrackingEvents(trackingEvents: List<Pair<String, Map<AnalyticsLogAttribute, Any>>>?) {}
}
