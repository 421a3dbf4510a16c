package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment;

import q.a.a;

/**
 * Empty abstract binder typed to ShopEditLinkFragment; it declares no members of its own.
 */
public abstract class AboutLinkFragmentBinder
        extends a.a_2<ShopEditLinkFragment> {
}
