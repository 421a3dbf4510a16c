/*
 * Abstract Dagger AndroidInjector builder whose injected type is ShopHomePreviewFragment.
 */
package app.shop.about;

import com.etsy.android.soe.ui.shopedit.home.ShopHomePreviewFragment;

import dagger.android.AndroidInjector;

public abstract class HomePreviewFragmentBinder
        extends AndroidInjector.Builder<ShopHomePreviewFragment> {
}
