/*
 * Dagger AndroidInjector builder for ShippingDetailsInputFragment, with no members of its own.
 */
package app.order.notes;

import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;

import dagger.android.AndroidInjector;

public abstract class ShippingFragmentBase extends AndroidInjector.Builder<ShippingDetailsInputFragment> {

}
