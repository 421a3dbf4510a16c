/*
 * Declares an abstract Dagger injector builder typed to ShopEditTextFragment, with only an empty
 * constructor.
 */
package app.shopedit.ui;

import com.etsy.android.soe.ui.shopedit.ShopEditTextFragment;

import dagger.android.AndroidInjector;

public abstract class ShopEditTextPresenter extends AndroidInjector.Builder<ShopEditTextFragment> {
    public ShopEditTextPresenter() {
    }
}
