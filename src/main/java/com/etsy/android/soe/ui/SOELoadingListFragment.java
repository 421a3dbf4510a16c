/*
 * List fragment inside a swipe-to-refresh container that has a built-in endless loader.
 * bindListView replaces listView with the list reported by the SwipeRefreshListView, so every list
 * call in the parent goes to that list. Each state override hides the loader progress before the
 * parent switches views. loadOffset is saved and restored under "offset", and loadMoreRunning
 * carries the loader progress across stop and start.
 */
package com.etsy.android.soe.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.SwipeRefreshListView;

import app.ui2.FragmentRefreshListener;
import app.builder.ListContract;
import app.list.endless.LoadMoreListener;

@Deprecated
public abstract class SOELoadingListFragment extends SOECommonListFragment implements LoadMoreListener, ListContract {

    public SOELoadingListFragment() {
        super(R.layout.fragment_loading_list);
    }

    public SwipeRefreshListView swipeRefreshListView;

    /**
     * Read in bindListView during onCreateView, so it must be set before the view is created to
     * take effect.
     */
    public boolean refreshEnabled;

    public int loadOffset;

    public boolean loadMoreRunning;

    /**
     * Hook with an empty body; subclasses override it.
     */
    public void onRefreshRequested() {

    }

    public void resetLoadMoreState() {
        swipeRefreshListView.endlessLoader.hideProgress();
    }

    @Override
    public void bindListView(View listContainer) {
        listView = (ListView) listContainer.findViewById(android.R.id.list);
        swipeRefreshListView = (SwipeRefreshListView) listContainer.findViewById(R.id.list_view);
        swipeRefreshListView.setColorSchemeResources(R.color.clg_color_black);
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // With refresh disabled the swipe view is switched off, so the pull gesture does nothing.
        if (refreshEnabled) {
            swipeRefreshListView.setRefreshing(false);
            swipeRefreshListView.setOnRefreshListener(new FragmentRefreshListener(this));
        } else {
            swipeRefreshListView.setEnabled(false);
        }
        listView = swipeRefreshListView.getListView();
    }

    @Override
    public void showLoading() {
        swipeRefreshListView.endlessLoader.hideProgress();
        super.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The containsKey check leaves loadOffset at 0 when no offset was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey("offset")) {
            loadOffset = savedInstanceState.getInt("offset");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("offset", loadOffset);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-shows the loader progress if it was running at stop, and re-registers this fragment
        // for load-more calls on each start.
        if (listView != null) {
            if (loadMoreRunning) {
                swipeRefreshListView.endlessLoader.showProgress();
            }

            swipeRefreshListView.setLoadMoreListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records whether the loader was showing progress so that onStart can restore it.
        loadMoreRunning = swipeRefreshListView.endlessLoader.progressShown;
    }

    @Override
    public void showEmpty() {
        swipeRefreshListView.endlessLoader.hideProgress();
        super.showEmpty();
    }

    @Override
    public void showNoInternet() {
        swipeRefreshListView.endlessLoader.hideProgress();
        super.showNoInternet();
    }
}
