package app.shop.edit;

import com.etsy.android.soe.ui.shopedit.policies.ShopEditSellerDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android builder for the subcomponent that injects ShopEditSellerDetailsFragment.
 */
public abstract class SellerDetailsFragmentComponent extends AndroidInjector.Builder<ShopEditSellerDetailsFragment> {

}
