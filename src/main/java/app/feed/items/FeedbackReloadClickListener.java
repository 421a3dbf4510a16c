/*
 * Retry action for the feedback screen: it puts the fragment back into its loading state, showing
 * the loading view and hiding the content and offline views, then reloads user and feedback.
 */
package app.feed.items;

import android.view.View;

import com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment;

import app.ui.listeners.SafeClickListener;

public class FeedbackReloadClickListener extends SafeClickListener {
    public final FeedItemFeedbackFragment fragment;

    public FeedbackReloadClickListener(FeedItemFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        fragment.loadingView.setVisibility(View.VISIBLE);
        fragment.fullView.setVisibility(View.GONE);
        fragment.noInternetView.setVisibility(View.GONE);
        fragment.loadUser();
        fragment.loadFeedback();
    }
}
