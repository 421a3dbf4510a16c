/*
 * Deprecated ListFragment base that tracks and cancels its own requests in parallel with
 * FragmentLifecycleDelegate, and installs a ListRecyclerListener on its list view.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.etsy.android.soe.ui.SOECommonListFragment;

import app.di.network.ServiceLocator;
import app.etsy.image.ImageLoaderHelper;
import app.log.Logger;
import app.sync.SoeHelpers;

@Deprecated
public abstract class LegacyListFragment extends ListFragment {
    public ImageLoaderHelper requestTracker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the subclass to be a SOECommonListFragment; a null listView is only
        // logged, and no recycler listener is installed.
        ListView listView = ((SOECommonListFragment) this).listView;
        if (listView == null) {
            Logger.DEFAULT.logMessage("unable to apply the listview hack, sad pandas all around");
        } else {
            listView.setRecyclerListener(new ListRecyclerListener(this));
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that onDestroyView and onDestroy have a tracker to cancel.
        requestTracker = new ImageLoaderHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLocator.requestManager.queue.cancelAll(this);
        requestTracker.cancelAll();
    }

    @Override
    public void onDestroyView() {
        // Retained instances keep their queued requests when only the view is torn down.
        if (!getRetainInstance()) {
            ServiceLocator.requestManager.queue.cancelAll(this);
        }
        requestTracker.cancelAll();
        SoeHelpers.clearViewReferences(getView());
        super.onDestroyView();
    }

    /**
     * Default: the back press is not consumed.
     */
    public boolean shouldCloseOnBack() {
        return false;
    }

    /**
     * Called by the host when the list should show fresh data; subclasses override it.
     */
    public void refresh() {
    }
}
