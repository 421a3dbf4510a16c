/*
 * Dagger Android injector builder for the feedback feed fragment; declares nothing.
 */
package app.feed.items;

import com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment;

import dagger.android.AndroidInjector;

public abstract class FeedbackFragmentComponent extends AndroidInjector.Builder<FeedItemFeedbackFragment> {
}
