package app.shop.edit;

import com.etsy.android.soe.ui.shopedit.policies.StructuredShopShippingEditFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android builder for the subcomponent that injects StructuredShopShippingEditFragment.
 */
public abstract class ShippingFragmentComponent extends AndroidInjector.Builder<StructuredShopShippingEditFragment> {

}
