/*
 * Dagger AndroidInjector builder for FeedPanelessActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.feed.FeedPanelessActivity;

public abstract class FeedPanelessActivityInjector extends dagger.android.AndroidInjector.Builder<FeedPanelessActivity> {
}
