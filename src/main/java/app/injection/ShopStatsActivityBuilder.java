/*
 * Abstract Dagger AndroidInjector builder for ShopStatsActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.stats.ShopStatsActivity;

import dagger.android.AndroidInjector;

public abstract class ShopStatsActivityBuilder extends AndroidInjector.Builder<ShopStatsActivity> {}
