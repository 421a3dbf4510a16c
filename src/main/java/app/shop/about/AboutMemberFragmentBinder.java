/*
 * Abstract Dagger AndroidInjector builder whose injected type is ShopEditAboutMemberFragment.
 */
package app.shop.about;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment;

import dagger.android.AndroidInjector;

public abstract class AboutMemberFragmentBinder
        extends AndroidInjector.Builder<ShopEditAboutMemberFragment> {
}
