package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShareShopAboutVideoFragment;

import q.a.a;

/**
 * Empty abstract binder typed to ShareShopAboutVideoFragment; it declares no members of its own.
 */
public abstract class ShareAboutVideoFragmentBinder
        extends a.a_2<ShareShopAboutVideoFragment> {
}
