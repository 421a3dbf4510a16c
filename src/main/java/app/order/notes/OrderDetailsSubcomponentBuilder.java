/*
 * Abstract Dagger Android injector builder for OrderDetailsFragment, adding no members.
 */
package app.order.notes;

import com.etsy.android.soe.ui.orders.OrderDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class OrderDetailsSubcomponentBuilder extends AndroidInjector.Builder<OrderDetailsFragment> {
}
