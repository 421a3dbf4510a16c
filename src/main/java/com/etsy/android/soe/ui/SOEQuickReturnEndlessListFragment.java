/*
 * Replaces the endless helper built by the parent with an EndlessHeaderFooterWrapper over the same
 * list, and makes this fragment its load-more listener. When the view is destroyed, the wrapper's
 * observer is unregistered from the list's adapter so the adapter no longer notifies it.
 */
package com.etsy.android.soe.ui;

import android.os.Bundle;

import app.builder.ListContract;
import app.list.endless.EndlessHeaderFooterWrapper;
import app.list.endless.LoadMoreListener;

@Deprecated
public abstract class SOEQuickReturnEndlessListFragment extends SOEEndlessListFragment implements LoadMoreListener, ListContract {

    public SOEQuickReturnEndlessListFragment(int layoutId) {
        super(layoutId);
    }

    public SOEQuickReturnEndlessListFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Overwrites the helper created in super.onActivityCreated; the offset and count restored
        // there are kept.
        endlessHelper = new EndlessHeaderFooterWrapper(listView);
        endlessHelper.loadMoreListener = this;
    }

    @Override
    public void onDestroyView() {
        EndlessHeaderFooterWrapper wrapper = (EndlessHeaderFooterWrapper) endlessHelper;
        // With no adapter set there is no observer to unregister.
        if (wrapper.listView.getAdapter() != null) {
            wrapper.listView.getAdapter().unregisterDataSetObserver(wrapper.adapterObserver);
        }
        super.onDestroyView();
    }
}
