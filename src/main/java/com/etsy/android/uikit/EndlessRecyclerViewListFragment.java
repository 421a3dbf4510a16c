package com.etsy.android.uikit;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.builder.HideLoaderRunnable;
import app.builder.ShowLoaderRunnable;
import app.card.LoadMoreListener;
import app.listing.gallery.PagingRecyclerAdapter;
import app.resources.LayoutIds;

/**
 * A RecyclerView list that loads its items page by page. The next page starts at offset and is
 * requested when the adapter binds the row getLoadTriggerPosition() rows before the end.
 * A subclass overrides one of the page hooks (fetchData, loadItems, loadNextPage, fetchShares)
 * and reports each page to onLoadSuccess or onLoadFailure.
 */
public abstract class EndlessRecyclerViewListFragment<T> extends BaseRecyclerViewListFragment<T>
        implements LoadMoreListener {

    /** Number of items loaded so far; the next page starts here. */
    public int offset;

    /** Set once the last page has arrived. */
    public boolean endReached;

    /** Read by Kotlin subclasses as the hasMore property. */
    public boolean getHasMore() {
        return !endReached;
    }

    public void setHasMore(boolean hasMore) {
        endReached = !hasMore;
    }

    /** Read by Kotlin subclasses as the isLoading property; setLoading is its setter. */
    public boolean isLoading() {
        return loading;
    }

    public int getLayoutId() {
        return LayoutIds.fragment_baserecyclerview;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Rows before the end at which the next page is requested.
     */
    @Override
    public int getLoadTriggerPosition() {
        return 5;
    }

    /**
     * Header object shown above the items, or null for none.
     */
    public Object getListHeader() {
        return null;
    }

    @Override
    public void onLoadMore() {
        if (endReached || !canLoad()) {
            return;
        }
        // A later page shows the loading row at the end of the list instead of the loading view.
        if (offset > 0 && recyclerView != null) {
            recyclerView.post(new ShowLoaderRunnable(this));
        }
        loadData();
    }

    @Override
    public void showLoadingIfNeeded() {
        if (offset == 0) {
            super.showLoadingIfNeeded();
        }
    }

    @Override
    public void fetchData() {
        loadItems();
    }

    public void loadItems() {
        loadNextPage();
    }

    public void loadNextPage() {
        fetchShares();
    }

    public void fetchShares() {
    }

    public void retryLoad() {
        loadData();
    }

    @Override
    public void onRetry() {
        retryLoad();
    }

    @Override
    public void onRefresh() {
        // A refresh loads the first page again.
        offset = 0;
        endReached = false;
        super.onRefresh();
    }

    /**
     * Adds a loaded page. total is the count of all items on the server.
     */
    public void onLoadSuccess(List<T> result, int total) {
        endReached = result.isEmpty() || offset + result.size() >= total;
        onItemsLoaded(result, total);
    }

    /**
     * Adds a loaded page, however it was reported: the loading row goes, the next page starts
     * after it, and an empty page ends the list.
     */
    @Override
    public void onItemsLoaded(List<T> results, int resultCount) {
        hideLoader();
        offset += results.size();
        endReached = endReached || results.isEmpty();
        super.onItemsLoaded(results, resultCount);
    }

    public void appendItems(List<T> items, int total) {
        onLoadSuccess(items, total);
    }

    public void onLoadFailure() {
        hideLoader();
        if (offset == 0) {
            showError();
        } else {
            // Items already shown stay; the next scroll to the end tries the page again.
            setLoading(false);
            if (refreshing) {
                setRefreshing(false);
            }
        }
    }

    public void hideLoader() {
        if (recyclerView != null) {
            recyclerView.post(new HideLoaderRunnable(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapter instanceof PagingRecyclerAdapter) {
            ((PagingRecyclerAdapter<T>) adapter).loadMoreListener = this;
        }
    }
}
