/*
 * Abstract Dagger AndroidInjector builder whose injected type is ShopEditAboutVideoFragment.
 */
package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

import dagger.android.AndroidInjector;

public abstract class AboutVideoFragmentBinder
        extends AndroidInjector.Builder<ShopEditAboutVideoFragment> {
}
