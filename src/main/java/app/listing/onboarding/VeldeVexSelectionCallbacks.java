/*
 * Load callback for the selection fragment; it only chooses which view the fragment shows.
 */
package app.listing.onboarding;

import com.etsy.android.soe.ui.fentevan.onboarding.VeldeVexSelectionFragment;

import app.veldevex.VeldeVexCallback;

/**
 * Shows the list or the no-internet state depending on the when-made load result.
 */
public class VeldeVexSelectionCallbacks implements VeldeVexCallback {
    public final VeldeVexSelectionFragment fragment;

    public VeldeVexSelectionCallbacks(VeldeVexSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showContent();
    }

    @Override
    public void onFailure() {
        // A failed load still shows the list when the adapter already holds items, so earlier data
        // stays visible. The no-internet view appears only when the adapter is empty.
        if (fragment.veldeVexAdapter.getItemCount() == 0) {
            fragment.showNoInternet();
        } else {
            fragment.showContent();
        }
    }
}
