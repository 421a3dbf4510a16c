/*
 * Forwards a tap on the Square sync row to the delegate's clickListener as the item's destination.
 */
package app.dashboard.menu

import android.view.View

class SquareSyncClickListener constructor(
    val holder: SquareSyncAdapterDelegate.SquareSyncViewHolder,
    val item: SquareSyncMenuItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.delegate.clickListener(item.type)
    }
}
