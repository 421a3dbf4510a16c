/*
 * When the popup closes, resets the content description of the manage menu item's action view to
 * the collapsed text for the manage-order button. Nothing happens if the menu item or its action
 * view is null.
 */
package app.order.notes

import android.widget.PopupWindow
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.orders.OrderDetailsFragment

class OrderDetailsDismissListener(val fragment: OrderDetailsFragment) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        fragment.manageMenuItem?.actionView?.run {
            contentDescription = resources.getString(R.string.item_collapsed, resources.getString(R.string.manage_order_button))
        }
    }
}
