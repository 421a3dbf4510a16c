package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShareShopAboutVideoFragment;

import dagger.android.AndroidInjector;

/**
 * Empty abstract binder typed to ShareShopAboutVideoFragment; it declares no members of its own.
 */
public abstract class ShareAboutVideoFragmentBinder
        extends AndroidInjector.Builder<ShareShopAboutVideoFragment> {
}
