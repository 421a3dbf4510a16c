package app.shop.edit;

import com.etsy.android.soe.ui.shopedit.policies.StructuredShopTermsEditFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android builder for the subcomponent that injects StructuredShopTermsEditFragment.
 */
public abstract class TermsFragmentComponent extends AndroidInjector.Builder<StructuredShopTermsEditFragment> {

}
