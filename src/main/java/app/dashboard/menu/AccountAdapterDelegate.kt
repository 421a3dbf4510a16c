/*
 * Renders shop-header rows in the dashboard menu list and routes taps back through the
 * caller-supplied clickListener. The list adapter asks isForViewType which rows belong here,
 * inflates a row with onCreateViewHolder, then onBindViewHolder fills it from a ShopHeaderItem.
 * Each holder exposes the delegate that created it, so AccountClickListener can reach
 * clickListener through the holder alone.
 */
package app.dashboard.menu

import app.util.hideView
import app.util.inflateView
import app.util.showView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigKeys
import app.config.ConfigMap
import app.dashboard.DashboardDestination
import app.ui.item.Item
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.etsy.android.soe.R

class AccountAdapterDelegate constructor(
    val clickListener: (DashboardDestination) -> Unit,
    val configMap: ConfigMap
) : AbsListItemAdapterDelegate<Item, Item, RecyclerView.ViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.list_item_dashboard_menu_shop)
        return AccountViewHolder(view)
    }

    public override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is ShopHeaderItem
    }

    public override fun onBindViewHolder(
        item: Item,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // These casts rely on isForViewType having accepted only ShopHeaderItem; any other item
        // bound here would throw ClassCastException.
        item as ShopHeaderItem
        viewHolder as AccountViewHolder

        with (viewHolder.itemView) {
            findViewById<ConstraintLayout>(R.id.account_container)
                .setOnClickListener(AccountClickListener(viewHolder, item))

            // Holders are recycled, so the else branch hides the marker and the tier label
            // explicitly, even if an earlier bind for the current user showed them.
            if (item.isCurrentUser) {
                showView(findViewById<ImageView>(R.id.current_account))

                // The tier label is shown only for the current user, and only when this config
                // flag is enabled.
                if (configMap.isEnabled(ConfigKeys.TREASURY_TIERS_EXPANDED_FEATURE2)) {
                    showView(findViewById<TextView>(R.id.account_tier))
                    findViewById<TextView>(R.id.account_tier).text = item.tierName
                }
            } else {
                hideView(findViewById<ImageView>(R.id.current_account))
                hideView(findViewById<TextView>(R.id.account_tier))
            }

            findViewById<TextView>(R.id.account_title).text = item.shopName

            // The pixel size of this dimension resource becomes the radius of Glide's
            // rounded-corner transform on the avatar.
            val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.gen_avatar_corners_small)

            Glide.with(context)
                .load(item.shopIconUrl)
                .transform(RoundedCorners(cornerRadius))
                .into(findViewById<ImageView>(R.id.avatar))
        }
    }

    public inner class AccountViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The adapter delegate that created this holder
        val delegate: AccountAdapterDelegate
            get() = this@AccountAdapterDelegate
    }
}
