/*
 * Declares a Dagger Android injector builder for the refunds editing fragment.
 */
package app.shop.edit;

import com.etsy.android.soe.ui.shopedit.policies.StructuredShopRefundsEditFragment;

import dagger.android.AndroidInjector;

public abstract class RefundsFragmentComponent extends AndroidInjector.Builder<StructuredShopRefundsEditFragment> {

}
