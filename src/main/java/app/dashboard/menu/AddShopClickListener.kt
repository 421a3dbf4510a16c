/*
 * Click listener for the add-shop row that sends AddAccount through the delegate reached via its
 * view holder.
 */
package app.dashboard.menu

import android.view.View
import app.dashboard.DashboardDestination

class AddShopClickListener constructor(val holder: AddShopAdapterDelegate.AddShopViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.delegate.clickListener(DashboardDestination.AccountDestination.AddAccount)
    }
}
