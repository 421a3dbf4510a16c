/*
 * Handles taps on a traffic source row. It logs an event, then, depending on the link type, either
 * opens a traffic detail stats screen or swaps in an advertising web page.
 */
package app.dashboard.tellero

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.nav.Navigator
import app.builder.BaseActivity
import com.etsy.android.soe.R
import com.etsy.android.uikit.nav.FragmentNavigator

class TrafficClickListener(private val viewHolder: TrafficViewHolder,
                           private val item: StatsScrollItem.TrafficSource
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Without a FragmentActivity context the tap is dropped before any tracking happens.
        val activity = view.context as? FragmentActivity ?: return

        with(viewHolder) {
            // The event name carries the item's tracking key, so key "k" gives
            // "shop_analytics_traffic_clicked_k", and it is sent for every link type, including
            // ones that navigate nowhere.
            analyticsTracker.trackEvent("shop_analytics_traffic_clicked_${item.trackingKey}", null)
            when (val link = item.link) {
                is StatsScrollItem.TrafficSource.LinkTarget.TrafficDetail -> {
                    val navigator = Navigator.createFromContext(activity).createActivityNavigatorWithReferrer()

                    val action = link.action

                    navigator.openShopStats(
                        action,
                        itemView.context.getString(R.string.tellero_linked_traffic_detail_title, item.label),
                        "your_shop_stats_inventory_detail")
                }
                is StatsScrollItem.TrafficSource.LinkTarget.Advertising -> {
                    (activity as? BaseActivity)?.appBarHelper?.apply {
                        // The app bar is reset and retitled only when the activity is a
                        // BaseActivity, and this happens before the fragment replaces the content
                        // container.
                        reset()
                        setTitleRes(R.string.advertising)
                    }

                    Navigator.createFromContext(activity).replaceFragment().apply {
                        containerId = R.id.content
                        animationMode = FragmentNavigator.AnimationMode.FADE
                    }.showWebUrl(link.path)
                }
                else -> {}
            }
        }
    }
}
