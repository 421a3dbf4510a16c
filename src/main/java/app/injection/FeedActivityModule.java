/*
 * Abstract AndroidInjector.Builder fixed to FeedActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.feed.FeedActivity;

public abstract class FeedActivityModule extends dagger.android.AndroidInjector.Builder<FeedActivity> {}
