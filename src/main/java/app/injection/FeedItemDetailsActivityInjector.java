/*
 * Dagger AndroidInjector builder for FeedItemDetailsActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.feed.FeedItemDetailsActivity;

public abstract class FeedItemDetailsActivityInjector extends dagger.android.AndroidInjector.Builder<FeedItemDetailsActivity> {
}
