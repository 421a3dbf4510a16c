package app.order.notes;

import com.etsy.android.soe.ui.orders.OrderListFragment;

import q.a.a;

/**
 * Declares no members; everything comes from the generic base typed to OrderListFragment.
 */
public abstract class OrderListSubcomponentBuilder extends a.a_2<OrderListFragment> {
}
