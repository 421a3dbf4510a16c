package app.dashboard;

import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment;

import q.a.a;

/**
 * Declares no members; it only fixes the type argument to ShopStatsPageListFragment.
 */
public abstract class ShopStatsPageListFragmentHelper extends a.a_2<ShopStatsPageListFragment> {}
