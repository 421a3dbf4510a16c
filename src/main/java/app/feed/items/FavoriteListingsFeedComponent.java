/*
 * Dagger Android injector builder for the favorite listings feed fragment; declares nothing.
 */
package app.feed.items;

import com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteListingsFragment;

import dagger.android.AndroidInjector;

public abstract class FavoriteListingsFeedComponent extends AndroidInjector.Builder<FeedItemUserFavoriteListingsFragment> {
}
