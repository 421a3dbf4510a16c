/*
 * Dagger Android injector builder for the shop feed fragment.
 */
package app.feed.items;

import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFragment;

import dagger.android.AndroidInjector;

public abstract class ShopFeedComponent extends AndroidInjector.Builder<ShopFeedFragment> {
}
