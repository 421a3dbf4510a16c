/*
 * Binds one listing row: image, title, visit, order and revenue texts, an optional type badge, a
 * click handler and an accessibility description. bind sets or hides every view on each call, so
 * icon and badge visibility left from a recycled holder's previous listing is reset. A tap logs
 * the listing id and opens the listing stats screen through the navigator. The content description
 * repeats the same values alongside localized labels.
 */
package app.dashboard.tellero

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.log.AnalyticsTracker2
import app.util.hideView
import app.util.hideViewInvisible
import app.util.showView
import app.util.toSpanned
import app.util2.getColorFromAttr
import app.ui.nav.Navigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.soe.R

class TelleroListingViewHolder(
    view: View,
    private val analyticsTracker: AnalyticsTracker2
) :
    RecyclerView.ViewHolder(view) {

    private val icon: ImageView = view.findViewById(R.id.tellero_listing_imgIcon)
    private val title: TextView = view.findViewById(R.id.tellero_listing_txtTitle)
    private val visits: TextView = view.findViewById(R.id.tellero_listing_txtVisits)
    private val orders: TextView = view.findViewById(R.id.tellero_listing_txtOrders)
    private val revenue: TextView = view.findViewById(R.id.tellero_listing_txtRevenue)
    private val typeBadge: TextView = view.findViewById(R.id.tellero_listing_type_badge)
    /**
     * Built once per holder from a dimension resource and reused by every image load in bind.
     */
    private val cornerTransform =
        RoundedCorners(view.context.resources.getDimensionPixelSize(R.dimen.clg_space_4))

    fun bind(item: StatsScrollItem.Listing) {

        if (item.imageUrl != null) {
            showView(icon)
            Glide
                .with(icon.context)
                .load(item.imageUrl)
                .apply(
                    RequestOptions()
                        .transform(cornerTransform)
                )
                .into(icon)
        } else {
            hideViewInvisible(icon)
        }

        // Only the title goes through toSpanned; visits, orders and revenue are set as the
        // ready-made strings on the item.
        title.text = toSpanned(item.title)
        visits.text = item.visits
        orders.text = item.orders
        revenue.text = item.revenueString

        val listingTypeBadge = item.listingTypeBadge
        if (listingTypeBadge != null) {
            showView(typeBadge)
            typeBadge.text = listingTypeBadge.text

            // Determine the tint color:
            // 1. Try to parse hexColor from the listingTypeBadge object.
            // 2. If that fails or is null, use a default color from the current theme
            val tintColor =
                listingTypeBadge.hexColor?.let {
                    // A value such as "#12" makes parseColor throw, so the theme's secondary
                    // background color is used; a null hexColor reaches the same color through the
                    // elvis branch.
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        getColorFromAttr(itemView.context, R.attr.clg_color_bg_secondary)
                    }
                } ?: getColorFromAttr(itemView.context, R.attr.clg_color_bg_secondary)

            // The tint is applied only while the badge is shown; a hidden badge keeps whatever
            // tint it had before.
            typeBadge.backgroundTintList = ColorStateList.valueOf(tintColor)
        } else {
            hideView(typeBadge)
        }

        // Each bind replaces the previous listener, so the lambda always uses this item's id and
        // soeLink.
        itemView.setOnClickListener {
            // If the context is not a FragmentActivity, the click does nothing, and no event is
            // logged.
            val activity = it.context as? FragmentActivity ?: return@setOnClickListener
            analyticsTracker.trackEvent(
                "shop_analytics_listing_clicked",
                mapOf(
                    AnalyticsLogAttribute.LISTING_ID to item.id
                )
            )
            // Opens stats for the item's soeLink with the localized listing-stats title and a
            // fixed referrer string.
            Navigator.createFromContext(activity)
                .createActivityNavigatorWithReferrer().openShopStats(
                    item.soeLink,
                    itemView.context.getString(
                        R.string.shop_stats_listing_stats_title
                    ),
                    "your_shop_stats_inventory_detail"
                )
        }

        val viewString = itemView.context.getString(R.string.tellero_views)
        val ordersString = itemView.context.getString(R.string.tellero_orders)
        val revenueString = itemView.context.getString(R.string.tellero_revenue)
        // A listing without a badge adds empty text to the description, so the last placeholder
        // still receives an argument; the description uses the raw title, not the spanned one.
        val typeBadgeContentDesc = listingTypeBadge?.text ?: ""

        // The argument order must match the placeholders in
        // tellero_listings_item_content_desc.
        itemView.contentDescription = itemView.context.getString(
            R.string.tellero_listings_item_content_desc,
            item.title,
            item.visits,
            viewString,
            item.orders,
            ordersString,
            item.revenueString,
            revenueString,
            typeBadgeContentDesc
        )
    }
}
