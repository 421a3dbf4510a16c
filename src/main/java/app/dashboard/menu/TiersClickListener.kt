/*
 * Passes the tapped tier item's destination to the owning delegate's clickListener, reached
 * through the view holder.
 */
package app.dashboard.menu

import android.view.View
import app.tiers.di.TierSettingsMenuItem

class TiersClickListener constructor(
    val holder: TiersAdapterDelegate.TiersViewHolder,
    val tier: TierSettingsMenuItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.delegate.clickListener(tier.type)
    }
}
