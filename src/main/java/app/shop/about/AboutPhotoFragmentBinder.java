/*
 * Abstract Dagger AndroidInjector builder whose injected type is ShopEditAboutPhotoFragment.
 */
package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutPhotoFragment;

import dagger.android.AndroidInjector;

public abstract class AboutPhotoFragmentBinder
        extends AndroidInjector.Builder<ShopEditAboutPhotoFragment> {
}
