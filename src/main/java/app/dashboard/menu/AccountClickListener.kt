/*
 * Turns a tap on an account row into a SwitchAccount destination carrying the account name, sent
 * to the owning delegate's clickListener; taps on the current user's own row do nothing.
 */
package app.dashboard.menu

import android.view.View
import app.dashboard.DashboardDestination

class AccountClickListener constructor(
    val holder: AccountAdapterDelegate.AccountViewHolder,
    val item: ShopHeaderItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!item.isCurrentUser) {
            holder.delegate.clickListener(
                DashboardDestination.AccountDestination.SwitchAccount(
                    item.account.name
                )
            )
        }
    }
}
