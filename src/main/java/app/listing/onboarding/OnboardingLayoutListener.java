/*
 * Global layout listener that gives the onboarding recycler view its top padding after the first
 * layout pass.
 */
package app.listing.onboarding;

import android.view.ViewTreeObserver;

import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingRecyclerPageFragment;

public class OnboardingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnboardingRecyclerPageFragment fragment;
    public final int topPadding;

    public OnboardingLayoutListener(OnboardingRecyclerPageFragment fragment, int topPadding) {
        this.fragment = fragment;
        this.topPadding = topPadding;
    }

    /**
     * Removing itself right after the padding is applied keeps later layout passes from running
     * this again, including the pass that setPadding itself can request.
     */
    @Override
    public void onGlobalLayout() {
        // Applies the top padding once layout has happened.
        fragment.recyclerView.setPadding(0, topPadding, 0, 0);
        // unregister listener
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
