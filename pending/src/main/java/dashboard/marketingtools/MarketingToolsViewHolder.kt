package dashboard.marketingtools

import app.util.inflateView
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.marketingtools.CallToActionClickListener
import com.etsy.android.soe.ui.dashboard.marketingtools.HeaderClickListener
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolOverview
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolRecommendation
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolStats
import com.etsy.android.uikit.view.BadgeTextView
import app.util.AppHelpers
import app.card.view.BaseCardViewHolder

class MarketingToolsViewHolder(parent: ViewGroup) : BaseCardViewHolder(parent.inflateView(R.layout.seller_dashboard_marketing_tool, false)) {
    private val headerLayout: LinearLayout
    private val labelView: TextView
    private val statusBadge: BadgeTextView
    private val clicksCountView: TextView
    private val ordersCountView: TextView
    private val messageView: TextView
    private val callToActionView: TextView
    private var stats: MarketingToolStats? = null
    private var recommendation: MarketingToolRecommendation? = null
    private val container: ViewGroup

    override fun bind(o: Any) {
        val overview = o as MarketingToolOverview
        stats = overview.getMarketingToolStats()
        recommendation = overview.getMarketingToolRecommendation()
        labelView.text = stats?.label
        // The header listener is handed this holder and is replaced on every bind.
        AppHelpers.setTrackingClickListener(headerLayout, HeaderClickListener(this))
        // A null stats makes these calls show the text "null", not an empty string.
        clicksCountView.text = stats?.clicks.toString()
        ordersCountView.text = stats?.orders.toString()
        messageView.text = recommendation?.message
        // The off state recolors the badge. The on state swaps in a gray-bordered background
        // drawable instead.
        if (stats?.isActive == false) {
            statusBadge.setBadgeColor(R.color.status_off_background)
            statusBadge.setText(container.context.getString(R.string.dashboard_overview_marketing_tools_status_off))
        } else if (stats?.isActive == true) {
            statusBadge.background = container.context.getDrawable(R.drawable.bg_text_badge_border_gray)
            statusBadge.setText(container.context.getString(R.string.dashboard_overview_marketing_tools_status_on))
        }
        // Visibility is set in both branches because the view may be recycled. The listener is
        // attached only when a call to action is shown.
        if (recommendation?.marketingToolCallToAction == null) {
            callToActionView.visibility = View.GONE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = recommendation?.marketingToolCallToAction?.linkTitle
            AppHelpers.setTrackingClickListener(callToActionView, CallToActionClickListener(this))
        }
    }

    /**
     * Returns an empty Bundle when redirectId is null. Otherwise the Bundle holds it under
     * "redirect_id".
     */
    fun buildRedirectBundle(redirectId: Int?): Bundle {
        val redirect = Bundle()
        redirectId?.let {
            redirect.putInt("redirect_id", it)
        }
        return redirect
    }

    init {
        // Cuts the card's content to the outline of its background.
        itemView.clipToOutline = true
        headerLayout = findViewById(R.id.marketing_tool_header) as LinearLayout
        labelView = findViewById(R.id.marketing_tool_label) as TextView
        statusBadge = findViewById(R.id.marketing_tool_status) as BadgeTextView
        clicksCountView = findViewById(R.id.clicks_count) as TextView
        ordersCountView = findViewById(R.id.orders_count) as TextView
        messageView = findViewById(R.id.marketing_tool_message) as TextView
        callToActionView = findViewById(R.id.marketing_tool_call_to_action) as TextView
        // Parent is kept only as the Context source for badge strings and drawables used in bind.
        container = parent
    }
}
