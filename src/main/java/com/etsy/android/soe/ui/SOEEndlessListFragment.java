/*
 * Adds paging to the common list: offset counts the items loaded so far, and maxCount is the
 * total. endlessHelper, created in onActivityCreated over the bound list, shows a footer progress
 * row or a retry row and calls back into this fragment to load more. offset, maxCount and whether
 * footer progress was showing are saved to the bundle and restored on recreation, while onStop and
 * onStart carry the progress flag across a stop. showLoadingIfPending and updateEndlessState cast
 * this to ShippingProfilesFragment to read loadingPending, so they require an instance of that
 * class.
 */
package com.etsy.android.soe.ui;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment;

import app.builder.ListContract;
import app.list.endless.EndlessScrollHelper;
import app.list.endless.LoadMoreListener;

@Deprecated
public abstract class SOEEndlessListFragment extends SOECommonListFragment implements LoadMoreListener, ListContract {

    public EndlessScrollHelper endlessHelper;

    public boolean endlessRunning;

    public int maxCount;

    public int offset;

    public SOEEndlessListFragment(int layoutId) {
        super(layoutId);
    }

    public SOEEndlessListFragment() {
    }

    /**
     * Returns false here; subclasses override it to select the endless branches below.
     */
    public boolean isEndless() {
        return false;
    }

    public void addOffset(int increment) {
        offset += increment;
    }

    /**
     * In the endless case the whole screen switches to no internet; otherwise only the footer
     * shows a retry row.
     */
    public void loadMore() {
        if (isEndless()) {
            showNoInternet();
        } else {
            endlessHelper.showRetry();
        }
    }

    public void showLoadingIfPending() {
        if (isEndless() && ((ShippingProfilesFragment) this).loadingPending) {
            showLoading();
        }
    }

    /**
     * Endless example: loadingPending is false, maxCount 40 and offset 20 give 40 > 20, so the
     * loading view is shown and then footer progress. showLoading hides the footer progress, so
     * showProgress has to come second. Non-endless example: maxCount 40 and offset 40 with nothing
     * pending hide the footer progress.
     */
    public void updateEndlessState() {
        if (isEndless()) {
            if (((ShippingProfilesFragment) this).loadingPending) {
                showLoading();
            } else if (maxCount > offset) {
                showLoading();
                endlessHelper.showProgress();
            } else {
                endlessHelper.hideProgress();
                showEmpty();
            }
        } else {
            showList();
            if (!((ShippingProfilesFragment) this).loadingPending && maxCount <= offset) {
                endlessHelper.hideProgress();
            } else {
                endlessHelper.showProgress();
            }
        }
    }

    /**
     * Each full-screen state also hides the footer progress, so the footer does not keep spinning
     * behind the empty, loading or no-internet view.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        endlessHelper.hideProgress();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        endlessHelper.hideProgress();
    }

    @Override
    public void showNoInternet() {
        super.showNoInternet();
        endlessHelper.hideProgress();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built after super.onActivityCreated, using the listView that onCreateView bound.
        endlessHelper = new EndlessScrollHelper(listView, R.layout.endless_footer, R.layout.endless_error, R.id.btn_retry_endless);
        endlessHelper.loadMoreListener = this;

        // Uses the same keys that onSaveInstanceState writes; on a first start the fields keep
        // their defaults of 0 and false.
        if (savedInstanceState != null) {
            offset = savedInstanceState.getInt("offset");
            maxCount = savedInstanceState.getInt("max_count");
            endlessRunning = savedInstanceState.getBoolean("is_endless_running");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("offset", offset);
        outState.putInt("max_count", maxCount);
        // Stores whether the footer progress is showing right now, not the stale endlessRunning
        // field.
        outState.putBoolean("is_endless_running", endlessHelper.progressShown);
    }

    @Override
    public void onStart() {
        super.onStart();

        // listView is null when no view was created; in that case neither the progress nor the
        // listener is restored.
        if (listView != null) {
            if (endlessRunning) {
                endlessHelper.showProgress();
            }

            endlessHelper.loadMoreListener = this;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records the footer progress at stop so that onStart can show it again.
        endlessRunning = endlessHelper.progressShown;
    }

    @Override
    public void setListAdapter(ListAdapter adapter) {
        // Once the helper exists, the adapter is handed to it; before that, the footer trick in
        // the parent applies.
        if (endlessHelper != null) {
            endlessHelper.setAdapter(adapter);
        } else {
            super.setListAdapter(adapter);
        }
    }
}
