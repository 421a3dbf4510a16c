package app.order.notes;

import com.etsy.android.soe.ui.orders.OrderDetailsFragment;

import q.a.a;

/**
 * Declares no members; everything comes from the generic base typed to OrderDetailsFragment.
 */
public abstract class OrderDetailsSubcomponentBuilder extends a.a_2<OrderDetailsFragment> {
}
