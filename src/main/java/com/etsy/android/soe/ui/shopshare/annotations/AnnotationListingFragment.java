/*
 * Lets the user search listings and shows the matches in a list inside the picker dialog. A search
 * header sits at the top of the list and feeds each query into one cursor loader, restarted with a
 * "query" argument. onCreateLoader sets the shared ListingFilterState to "active" and asks it for
 * the loader, and showResults swaps the cursor into the adapter and picks which view to show. A
 * sync broadcast receiver, registered between onResume and onPause, drives the progress bar and
 * the loading or no-internet states while the adapter is empty. The overridden show methods each
 * hide the filtered-empty text, which only showResults makes visible.
 */
package com.etsy.android.soe.ui.shopshare.annotations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOECommonListFragment;

import androidx.loader.app.LoaderManager;

import app.log.Logger;
import app.sync.SoeHelpers;
import app.fentevan.adapter.ShopShareListingAdapter;
import app.listing.filter.ListingFilterState;
import app.widgets.SearchViewBinder;
import app.ui.click.SafeClickListener;
import app.di.network.ServiceLocator;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class AnnotationListingFragment extends SOECommonListFragment
        implements LoaderManager.LoaderCallbacks {

    /**
     * Kept across view recreation: onActivityCreated reuses it and only rebinds it to the current
     * host activity.
     */
    public ShopShareListingAdapter listingAdapter;
    public TextView filteredEmptyText;
    public ProgressBar progressBar;
    public SyncReceiver syncReceiver;
    public SearchViewBinder searchHeader;

    /**
     * Last text typed or submitted. showResults uses it to tell a filtered empty result from an
     * empty shop, and the clear listener logs it.
     */
    public String searchQuery = "";

    /**
     * Text changes and submits both store the query and pass it under the "query" key, which
     * onCreateLoader reads back.
     */
    public SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String newText) {
            searchQuery = newText;
            Bundle extras = new Bundle();
            extras.putString("query", newText);
            // restartLoader drops the loader for this id and builds a new one through
            // onCreateLoader, so each keystroke runs a fresh query.
            LoaderManager.getInstance(AnnotationListingFragment.this).restartLoader(FILTER_QUERY_LOADER_ID, extras, AnnotationListingFragment.this);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            searchQuery = query;
            Bundle extras = new Bundle();
            extras.putString("query", query);
            LoaderManager.getInstance(AnnotationListingFragment.this).restartLoader(FILTER_QUERY_LOADER_ID, extras, AnnotationListingFragment.this);
            return true;
        }
    };

    /**
     * Every request in this fragment uses this id, and onCreateLoader builds the same kind of loader for any
     * id.
     */
    private static final int FILTER_QUERY_LOADER_ID = 1;

    /**
     * Request code that CreateAnnotationsFragment uses to open the picker and to match the chosen
     * listing when the result comes back.
     */
    public static final int REQUEST_CODE = 0x3c0;

    public AnnotationListingFragment() {
        super(R.layout.fragment_annotation_listing);
    }

    @Override
    public void showList() {
        super.showList();
        filteredEmptyText.setVisibility(View.GONE);
    }

    /**
     * Clearing resets the shared filter state, empties the box without submitting, hides the
     * header plate and reloads with no arguments. onCreateLoader treats missing arguments as an empty query.
     */
    public View.OnClickListener clearListener = new SafeClickListener() {
        @Override
        public void logClickTracking() {
            setAnalyticsAttribute(AnalyticsLogAttribute.QUERY, searchQuery);
        }

        @Override
        public void onSafeClick(View v) {
            ListingFilterState.reset();
            SearchViewBinder header = searchHeader;
            header.searchView.setQuery("", false);
            header.plateView.setVisibility(View.GONE);
            LoaderManager.getInstance(AnnotationListingFragment.this).restartLoader(FILTER_QUERY_LOADER_ID, null, AnnotationListingFragment.this);
        }
    };

    /**
     * Picks the visible state from the cursor. Null or zero rows with a query such as "mug" hides
     * every base view and shows only the filtered-empty text. Null or zero rows with an empty
     * query shows the base empty view, and one or more rows shows the list.
     */
    public void showResults(Cursor cursor) {
        listingAdapter.swapCursor(cursor);
        if (cursor == null || cursor.getCount() == 0) {
            if (!searchQuery.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                noInternetView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                filteredEmptyText.setVisibility(View.VISIBLE);
            } else {
                // Calls super.showEmpty rather than the override; the next line hides the filtered
                // text either way.
                super.showEmpty();
                filteredEmptyText.setVisibility(View.GONE);
            }
        } else {
            showList();
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        filteredEmptyText.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternet() {
        super.showNoInternet();
        filteredEmptyText.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        filteredEmptyText.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emptyTextView.setText(R.string.empty_shop_text);
        setEmptyIcon(EtsyFontIcons.ITEMS);

        syncReceiver = new SyncReceiver();

        // searchHeader is built in onCreateView, which runs before this, so the header view
        // already exists here.
        listView.addHeaderView(searchHeader.rootView);

        // A retained adapter still points at the old activity, so its activity, inflater and row
        // factory are moved to the new host before it is set again.
        if (listingAdapter == null) {
            listingAdapter = new ShopShareListingAdapter(hostActivity, ServiceLocator.imageLoader);
        } else {
            listingAdapter.inflater = (listingAdapter.activity = hostActivity).getLayoutInflater();
            listingAdapter.rowFactory.setActivity(listingAdapter.activity);
        }
        setListAdapter(listingAdapter);

        // With no arguments, onCreateLoader uses an empty query and lists all active listings.
        LoaderManager.getInstance(this).initLoader(FILTER_QUERY_LOADER_ID, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        progressBar = (ProgressBar) result.findViewById(R.id.progressBar);

        // listView is passed only for layout params, with attachToRoot false; onActivityCreated
        // attaches the header with addHeaderView.
        View headerView = (View) inflater.inflate(R.layout.header_quick_return_search_listings_shop_share_annotation, listView, false);
        SearchView searchView = (SearchView) headerView.findViewById(R.id.item_search);

        searchView.setQueryHint(getResources().getString(R.string.listings_search_hint));
        searchView.requestFocus();
        searchHeader = new SearchViewBinder(headerView);
        searchHeader.configure(searchView, searchListener);
        searchHeader.plateView = headerView.findViewById(R.id.header_text);
        searchHeader.queryText = (TextView) headerView.findViewById(R.id.txt_header);
        searchHeader.hintText = (TextView) headerView.findViewById(R.id.txt_category);

        View clearView = headerView.findViewById(R.id.txt_clear);
        searchHeader.clearView = clearView;
        clearView.setOnClickListener(clearListener);

        filteredEmptyText = (TextView) result.findViewById(R.id.filtered_empty_view_text);

        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any sync progress left showing and unregisters the receiver registered in
        // onResume, keeping the two calls paired.
        progressBar.setVisibility(View.GONE);
        hostActivity.unregisterReceiver(syncReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SoeHelpers.getSyncAction(getActivity()));
        // registerReceiver returns the current sticky sync broadcast, if any, so progress or an
        // error already posted is applied at once instead of waiting for the next broadcast.
        Intent stickyIntent = hostActivity.registerReceiver(syncReceiver, intentFilter);

        handleSyncIntent(stickyIntent);

        // Reloads with whatever the header shows now, so the results match the search box after
        // returning to this screen.
        Bundle args = new Bundle();
        args.putString("query", searchHeader.getQuery());
        LoaderManager.getInstance(this).restartLoader(FILTER_QUERY_LOADER_ID, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String query = "";
        if (args != null) {
            if (args.containsKey("query")) {
                query = args.getString("query");
            }
        }

        // The shared filter state is set to active on every load, including after the clear
        // listener has reset it.
        ListingFilterState.setStateFilter("active", "active");

        return ListingFilterState.createListingsLoader(hostActivity, query);
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        showResults((Cursor) cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Releases the old cursor from the adapter when the loader is reset.
        listingAdapter.swapCursor(null);
    }

    @Override
    public String getTrackingName() {
        return "shop_share_select_annotation_listing";
    }

    /**
     * Handles both sticky and live sync intents. An error shows a crouton, plus the no-internet
     * state when the adapter has no rows. Progress of zero or more shows the bar scaled to
     * sync_max (0 if missing), for example 3 of 10, and shows loading while the list is empty. A
     * negative progress hides the bar and removes the sticky broadcast so it is not replayed on
     * the next register.
     */
    public final void handleSyncIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("sync_error")) {
                String errorMessage = intent.getStringExtra("sync_error");
                SoeHelpers.showErrorCrouton(getActivity(), errorMessage);
                if (listingAdapter.getCount() < 1) {
                    showNoInternet();
                }
            } else if (intent.hasExtra("sync_progress")) {
                int progress = intent.getExtras().getInt("sync_progress");
                int max = intent.getExtras().getInt("sync_max", 0);

                Logger.DEFAULT.logVerbose("Received sync progress: " + progress + " with max: " + max);

                if (progress >= 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax(max);
                    progressBar.setProgress(progress);
                    if (listingAdapter.getCount() < 1) {
                        showLoading();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    getActivity().removeStickyBroadcast(intent);
                }
            }
        }
    }

    /**
     * Forwards live sync broadcasts to handleSyncIntent while the fragment is resumed.
     */
    public class SyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleSyncIntent(intent);
        }
    }
}
