/*
 * Abstract Dagger AndroidInjector builder whose injected type is ShopEditLinkFragment.
 */
package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment;

import dagger.android.AndroidInjector;

public abstract class AboutLinkFragmentBinder
        extends AndroidInjector.Builder<ShopEditLinkFragment> {
}
