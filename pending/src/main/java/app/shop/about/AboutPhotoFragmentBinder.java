package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutPhotoFragment;

import q.a.a;

/**
 * Empty abstract binder typed to ShopEditAboutPhotoFragment; it declares no members of its own.
 */
public abstract class AboutPhotoFragmentBinder
        extends a.a_2<ShopEditAboutPhotoFragment> {
}
