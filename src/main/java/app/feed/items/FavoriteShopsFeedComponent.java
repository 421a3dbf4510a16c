/*
 * Dagger Android injector builder for the favorite shops feed fragment; declares nothing.
 */
package app.feed.items;

import com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment;

import dagger.android.AndroidInjector;

public abstract class FavoriteShopsFeedComponent extends AndroidInjector.Builder<FeedItemUserFavoriteShopsFragment> {
}
