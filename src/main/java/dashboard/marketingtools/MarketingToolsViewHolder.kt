/*
 * Card view holder for a marketing tool overview. The init block looks up each child view of the
 * inflated layout and keeps the parent as the container used for resource lookups. bind casts the
 * bound object to MarketingToolOverview and copies its stats and recommendation into public
 * fields. It then fills the label, counts, message, status badge and call to action, and passes
 * the holder itself to the header and call-to-action click listeners. buildRedirectBundle packs an
 * optional redirect id into a Bundle.
 */
package dashboard.marketingtools

import app.util.inflateView
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.marketingtools.BindRecommendationClickListener as CallToActionClickListener
import com.etsy.android.soe.ui.dashboard.marketingtools.BindStatsClickListener as HeaderClickListener
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolOverview
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolRecommendation
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolStats
import com.etsy.android.uikit.view.BadgeTextView
import app.card.view.BaseCardViewHolder

class MarketingToolsViewHolder(parent: ViewGroup) : BaseCardViewHolder<Any>(parent.inflateView(R.layout.seller_dashboard_marketing_tool, false)) {
    private val headerLayout: LinearLayout
    private val labelView: TextView
    private val statusBadge: BadgeTextView
    private val clicksCountView: TextView
    private val ordersCountView: TextView
    private val messageView: TextView
    private val callToActionView: TextView
    var stats: MarketingToolStats? = null
    var recommendation: MarketingToolRecommendation? = null
    val container: ViewGroup

    override fun bind(o: Any) {
        // Any object other than a MarketingToolOverview makes this cast throw ClassCastException.
        val overview = o as MarketingToolOverview
        // Kept in public fields, which the click listeners created with this holder can reach.
        stats = overview.marketingToolStats
        recommendation = overview.marketingToolRecommendation
        labelView.text = stats?.label
        headerLayout.setOnClickListener(HeaderClickListener(this))
        // A null stats leaves these views empty.
        clicksCountView.text = stats?.clicks?.toString()
        ordersCountView.text = stats?.orders?.toString()
        messageView.text = recommendation?.message
        // With isActive null, neither branch runs, so a recycled badge keeps the look and text
        // from its previous bind.
        if (stats?.isActive == false) {
            // The off state sets a badge color, while the on state replaces the background
            // drawable, so each branch changes a different property.
            statusBadge.setBadgeColor(R.color.status_off_background)
            statusBadge.setText(container.context.getString(R.string.dashboard_overview_marketing_tools_status_off))
        } else if (stats?.isActive == true) {
            statusBadge.background = container.context.getDrawable(R.drawable.bg_text_badge_border_gray)
            statusBadge.setText(container.context.getString(R.string.dashboard_overview_marketing_tools_status_on))
        }
        // A missing call to action hides the view, and a listener is attached only when the view
        // is shown.
        if (recommendation?.marketingToolCallToAction == null) {
            callToActionView.visibility = View.GONE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = recommendation?.marketingToolCallToAction?.linkTitle
            callToActionView.setOnClickListener(CallToActionClickListener(this))
        }
    }

    /**
     * Returns an empty Bundle for a null id; for 42, the bundle holds "redirect_id" = 42.
     */
    fun buildRedirectBundle(redirectId: Int?): Bundle {
        val redirect = Bundle()
        redirectId?.let {
            redirect.putInt("redirect_id", it)
        }
        return redirect
    }

    init {
        // Clips the card's content to its outline, so children do not draw past the background
        // shape.
        itemView.clipToOutline = true
        headerLayout = findView(R.id.marketing_tool_header) as LinearLayout
        labelView = findView(R.id.marketing_tool_label) as TextView
        statusBadge = findView(R.id.marketing_tool_status) as BadgeTextView
        clicksCountView = findView(R.id.clicks_count) as TextView
        ordersCountView = findView(R.id.orders_count) as TextView
        messageView = findView(R.id.marketing_tool_message) as TextView
        callToActionView = findView(R.id.marketing_tool_call_to_action) as TextView
        // The parent supplies the context for the strings and drawables used in bind.
        container = parent
    }
}
