/*
 * Declares a Dagger Android injector builder for the FAQ editing fragment.
 */
package app.shop.edit;

import com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment;

import dagger.android.AndroidInjector;

public abstract class FaqFragmentComponent extends AndroidInjector.Builder<ShopEditFAQFragment> {

}
