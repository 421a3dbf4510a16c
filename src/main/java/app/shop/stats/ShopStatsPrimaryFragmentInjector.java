/*
 * Declares an abstract Dagger AndroidInjector builder type for ShopStatsPrimaryFragment.
 */
package app.shop.stats;

import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment;

import dagger.android.AndroidInjector;

public abstract class ShopStatsPrimaryFragmentInjector
        extends AndroidInjector.Builder<ShopStatsPrimaryFragment> {
}
