package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.di.network.ServiceLocator;
import app.etsy.di.VolleyRequestManager;

/**
 * Same lifecycle wiring as BaseDialogFragment, without the dialog or the container.
 */
public abstract class BaseFragment extends Fragment {
    public FragmentLifecycleDelegate lifecycleDelegate = new FragmentLifecycleDelegate(this);

    public boolean shouldCloseOnBack() {
        return lifecycleDelegate.shouldCloseOnBack();
    }

    public VolleyRequestManager getRequestManager() {
        return ServiceLocator.requestManager;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate.restoreHiddenState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy this always cancels, while onDestroyView spares queued requests of retained
        // fragments.
        ServiceLocator.requestManager.requestQueue.cancelAll(lifecycleDelegate.fragment);
        lifecycleDelegate.requestTracker.cancelAll();
    }

    @Override
    public void onDestroyView() {
        lifecycleDelegate.cleanupOnDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored by restoreHiddenState in onCreate.
        outState.putBoolean("HIDDEN", lifecycleDelegate.fragment.isHidden());
    }

    public void releaseResources() {
        lifecycleDelegate.releaseResources();
    }
}
