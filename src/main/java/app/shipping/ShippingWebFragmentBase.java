/*
 * Empty AndroidInjector builder base for injecting ShippingWebFragment instances.
 */
package app.shipping;

import com.etsy.android.soe.shipping.ShippingWebFragment;

public abstract class ShippingWebFragmentBase
        extends dagger.android.AndroidInjector.Builder<ShippingWebFragment> {
}
