/*
 * Holds the lifecycle work shared by BaseFragment and BaseDialogFragment for one fragment.
 * restoreHiddenState must be called first, from onCreate. It creates requestTracker, which
 * cleanupOnDestroyView later cancels, and it hides the fragment again if the saved bundle says it
 * was hidden.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.di.network.ServiceLocator;
import app.etsy.image.ImageLoaderHelper;
import app.log.Logger;
import app.sync.SoeHelpers;

public class FragmentLifecycleDelegate {
    public final Fragment fragment;
    public ImageLoaderHelper requestTracker;

    public FragmentLifecycleDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public void restoreHiddenState(final Bundle savedInstanceState) {
        requestTracker = new ImageLoaderHelper();

        // False on a first creation, when savedInstanceState is null, and when no HIDDEN flag was
        // saved.
        boolean manuallyHidden = savedInstanceState != null && savedInstanceState.getBoolean("HIDDEN");
        if (manuallyHidden) {
            Logger.DEFAULT.logInfo(
                    String.format("Had to manually hide %s (probably on orientation change)" +
                            " - consider replacing this instead of adding it", fragment.getClass().getSimpleName()));
            // A new transaction on the fragment's own manager, built during onCreate and
            // scheduled to run after it.
            FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    public void cleanupOnDestroyView() {
        // Retained fragments keep their queued requests when their view is recreated; for other
        // fragments, requests tagged with the fragment are cancelled.
        if (!fragment.getRetainInstance()) {
            ServiceLocator.requestManager.queue.cancelAll(fragment);
        }
        requestTracker.cancelAll();
        SoeHelpers.clearViewReferences(fragment.getView());
    }

    public boolean shouldCloseOnBack() {
        // Default: the back press is not consumed.
        return false;
    }

    public void releaseResources() {
    }
}
