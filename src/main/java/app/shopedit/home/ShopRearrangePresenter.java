/*
 * Declares an abstract Dagger injector builder typed to ShopRearrangeFragment, with only an empty
 * constructor.
 */
package app.shopedit.home;

import com.etsy.android.soe.ui.shopedit.home.ShopRearrangeFragment;

import dagger.android.AndroidInjector;

public abstract class ShopRearrangePresenter extends AndroidInjector.Builder<ShopRearrangeFragment> {
    public ShopRearrangePresenter() {
    }
}
