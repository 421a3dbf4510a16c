/*
 * Base fragment that shows a list in a RecyclerView inside a SwipeRefreshLayout and switches
 * between the loading, content, empty and no-internet views. onCreateView inflates the layout,
 * installs the layout manager and whatever adapter the subclass has put in adapter by then, and
 * then calls initViews. loadData refuses overlapping loads and calls the subclass's fetchData,
 * which must finish with onItemsLoaded or showError to clear the loading flag. A pull to refresh
 * goes through the same path, and its results replace the old items instead of being appended.
 */
package com.etsy.android.uikit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.resources.AppColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.sync.SoeHelpers;
import app.builder.ListContract;
import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ContextBaseAdapter;
import app.nav.NavigationHelper;
import app.ui.click.SafeClickListener;

/**
 * A base fragment using RecyclerView.  This fragment does not include pagination
 * out of the box.
 */
public abstract class BaseRecyclerViewListFragment<T> extends TrackingBaseFragment
        implements ListContract, SwipeRefreshLayout.OnRefreshListener {

    /**
     * True between loadData and onItemsLoaded or showError; while it is set, canLoad refuses a new
     * load.
     */
    public boolean loading;
    /**
     * True during a pull to refresh; it hides the full loading view and makes the next results
     * replace the list.
     */
    public boolean refreshing;

    public ImageView emptyImage;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView emptySubtext;
    public View emptyView;
    public View noInternetView;
    public View loadingView;
    public SwipeRefreshLayout swipeRefreshLayout;

    public ContextBaseAdapter<T> adapter;

    /** What a subclass makes its adapter with. */
    public final ListDependencies listDependencies = new ListDependencies();

    public static class ListDependencies {
        /** The image loader the adapter's rows load with. */
        public final ImageLoaderHelper adapterResource = new ImageLoaderHelper();
    }

    /**
     * Subclasses can add conditions, but loadData relies on this returning false while a load
     * runs.
     */
    public boolean canLoad() {
        return !loading;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public int getLayoutResId() {
        return LayoutIds.fragment_baserecyclerview;
    }

    public void initViews(View v) {
        emptyView = v.findViewById(ViewIds.empty_view);
        emptyText = (TextView) v.findViewById(ViewIds.empty_view_text);
        emptySubtext = (TextView) v.findViewById(ViewIds.empty_view_subtext);
        Button btn = (Button) v.findViewById(ViewIds.empty_button);
        emptyImage = (ImageView) v.findViewById(ViewIds.empty_image);

        noInternetView = v.findViewById(ViewIds.no_internet);
        loadingView = v.findViewById(ViewIds.loading_view);

        // noInternetView must exist in the layout, because the retry button is looked up through
        // it; the button itself is optional.
        View internetBtn = noInternetView.findViewById(ViewIds.btn_retry_internet);
        if (internetBtn != null) {
            internetBtn.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    onRetry();
                }
            });
        }
    }

    public boolean isEmpty() {
        return adapter.getDataCount() == 0;
    }

    public abstract void fetchData();

    public final void loadData() {
        if (!canLoad()) {
            // Already loading.
            return;
        }

        showLoadingIfNeeded();
        // The flag is set before fetchData, so a result delivered synchronously can clear it again
        // in onItemsLoaded.
        setLoading(true);

        fetchData();
    }

    public void showError() {
        // Clearing loading lets the retry button start a new load through onRetry.
        setLoading(false);
        if (refreshing) {
            setRefreshing(false);
        }
        showNoInternet();
    }

    public void onItemsLoaded(List<T> results, int resultCount) {
        setLoading(false);

        // For a refresh, the old rows are dropped and reported removed starting after the leading
        // placeholders. For example, two placeholders and ten items remove positions 2 to 11.
        // itemCount is read before the clear.
        if (refreshing) {
            setRefreshing(false);
            // Drop the old items and report their removal after the headers
            final int itemCount = adapter.getDataCount();
            adapter.items.clear();
            final int headerCount = adapter.leadingPlaceholders.size();
            adapter.notifyItemRangeRemoved(headerCount, itemCount);
        }

        // New results are appended, so without a refresh they extend the existing list.
        adapter.addAllItems(results);

        if (isEmpty()) {
            showEmptyView();
        } else {
            showContent();
        }
    }

    public void showLoadingIfNeeded() {
        // During a refresh the swipe spinner shows progress, so the list stays on screen.
        if (!refreshing) {
            showLoadingView();
        }
    }

    public void onRetry() {
        loadData();
    }

    /**
     * Returns false when the fragment has no activity; otherwise it passes back handling to
     * SoeHelpers.
     */
    public final boolean openFragment() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            SoeHelpers.handleBackPress(activity.getSupportFragmentManager(), NavigationHelper.create(activity));
            return true;
        }
        return false;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // The spinner is kept in step only while the view exists; the flag is updated either way.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void showLoadingView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (noInternetView != null) {
            noInternetView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (noInternetView != null) {
            noInternetView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutResId(), container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(AppColorRes.clg_color_black);

        recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        final RecyclerView.LayoutManager layoutManager = createLayoutManager();

        recyclerView.setLayoutManager(layoutManager);
        // This binds the adapter held at this moment, so a subclass has to create it before the
        // view is created.
        recyclerView.setAdapter(adapter);

        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the view references are dropped, so it is unregistered
        // from the destroyed RecyclerView.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        emptyView = null;
        noInternetView = null;
        loadingView = null;
        recyclerView = null;
        swipeRefreshLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A second pull while one refresh is running is ignored.
        if (refreshing) {
            return;
        }
        setRefreshing(true);
        // If a normal load is already running, loadData returns early, and that load's results are
        // treated as the refresh.
        loadData();
    }

    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (noInternetView != null) {
            noInternetView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void showNoInternet() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (noInternetView != null) {
            noInternetView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
