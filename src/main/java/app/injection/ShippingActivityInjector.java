/*
 * Dagger AndroidInjector builder for ShippingActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.shipping.ShippingActivity;

public abstract class ShippingActivityInjector extends dagger.android.AndroidInjector.Builder<ShippingActivity> {
}
