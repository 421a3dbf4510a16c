/*
 * Abstract Dagger Android injector builder for OrderListFragment, with no members.
 */
package app.order.notes;

import com.etsy.android.soe.ui.orders.OrderListFragment;

import dagger.android.AndroidInjector;

public abstract class OrderListSubcomponentBuilder extends AndroidInjector.Builder<OrderListFragment> {
}
