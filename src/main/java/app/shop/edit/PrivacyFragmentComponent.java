/*
 * Declares a Dagger Android injector builder for the privacy editing fragment.
 */
package app.shop.edit;

import com.etsy.android.soe.ui.shopedit.policies.ShopPrivacyEditFragment;

import dagger.android.AndroidInjector;

public abstract class PrivacyFragmentComponent extends AndroidInjector.Builder<ShopPrivacyEditFragment> {

}
