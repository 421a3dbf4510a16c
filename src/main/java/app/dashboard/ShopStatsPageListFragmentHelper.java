/*
 * Empty abstract Dagger AndroidInjector builder bound to ShopStatsPageListFragment, declaring
 * nothing else.
 */
package app.dashboard;

import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment;

import dagger.android.AndroidInjector;

public abstract class ShopStatsPageListFragmentHelper extends AndroidInjector.Builder<ShopStatsPageListFragment> {}
