/*
 * Handles a tap on an order row. It records the order's receipt id as selected on the order list
 * fragment. It then opens OrderDetailsActivity unless the fragment's master filter matches the
 * order. The adapter's listener must be an OrderListFragment for the cast to succeed.
 */
package app.orders.adapters.v1;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Order;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.orders.OrderDetailsActivity;
import com.etsy.android.soe.ui.orders.OrderListFragment;

import app.ui.nav.Navigator;
import app.ui.listeners.SafeClickListener;
import com.etsy.android.uikit.nav.ActivityNavigator;
import app.ui.fragment.ItemFilter;

public class OrderClickAction extends SafeClickListener {

    public final OrderItemDelegate adapter;
    public final OrderItemDelegate.OrderViewHolder holder;
    public final Order order;

    public OrderClickAction(OrderItemDelegate adapter, OrderItemDelegate.OrderViewHolder holder, Order order) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onViewClick(View v) {
        // A holder with no adapter position is no longer, or not yet, tied to a list item, so the
        // tap is ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        // the listener is the order list fragment
        OrderListFragment fragment = (OrderListFragment)adapter.listener;
        // The selection is recorded before the filter check, so it is set even when no details
        // screen opens.
        fragment.selectedReceiptId = order.getReceiptId();
        ItemFilter<Order> filter = fragment.masterListener;
        // Navigation happens only when there is no filter or the filter does not match this order.
        if (filter == null || !filter.matches(order)) {
            ActivityNavigator navigator = Navigator.createFromFragment(fragment).createActivityNavigatorWithReferrer();
            EtsyId receiptId = order.getReceiptId();
            Intent intent = new Intent(navigator.context, OrderDetailsActivity.class);
            // The receipt id is passed to the details screen under the receipt_id key.
            intent.putExtra("receipt_id", receiptId);
            navigator.navigate(intent);
        }
    }
}
