/*
 * Base fragment that shares FragmentLifecycleDelegate with BaseDialogFragment for restoring hidden
 * state, cancelling requests and cleaning up views. It also offers hooks that subclasses override
 * for refreshing, back handling and releasing resources.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.di.network.ServiceLocator;
import app.etsy.di.VolleyRequestManager;

public abstract class BaseFragment extends Fragment {
    public FragmentLifecycleDelegate lifecycleDelegate = new FragmentLifecycleDelegate(this);

    public boolean shouldCloseOnBack() {
        return lifecycleDelegate.shouldCloseOnBack();
    }

    /**
     * Returns the shared request manager from ServiceLocator, whose queue is the one onDestroy
     * cancels.
     */
    public VolleyRequestManager getRequestManager() {
        return ServiceLocator.requestManager;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onDestroyView, because it creates the request tracker that cleanup
        // cancels.
        lifecycleDelegate.restoreHiddenState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLocator.requestManager.queue.cancelAll(lifecycleDelegate.fragment);
        lifecycleDelegate.requestTracker.cancelAll();
    }

    @Override
    public void onDestroyView() {
        // Called before super, so the cleanup can still reach getView().
        lifecycleDelegate.cleanupOnDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by restoreHiddenState in onCreate after the fragment is recreated.
        outState.putBoolean("HIDDEN", lifecycleDelegate.fragment.isHidden());
    }

    /**
     * Called by the host activity when this fragment comes back on top; subclasses override it.
     */
    public void refresh() {
    }

    /**
     * @return true when this fragment consumed the back press, so the host does nothing more.
     */
    public boolean handleBackPressed() {
        return shouldCloseOnBack();
    }

    public void releaseResources() {
        lifecycleDelegate.releaseResources();
    }
}
