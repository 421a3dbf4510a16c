/*
 * Dagger AndroidInjector builder for ShippingDetailsDialogActivity, adding nothing beyond the
 * inherited builder.
 */
package app.injection;

import com.etsy.android.soe.ui.orders.ShippingDetailsDialogActivity;

public abstract class ShippingDetailsDialogActivityInjector extends dagger.android.AndroidInjector.Builder<ShippingDetailsDialogActivity> {
}
