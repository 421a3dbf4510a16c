/*
 * Shows the seller's listings from one cursor loader (id 1) in a RecyclerView that switches
 * between a grid adapter and a list adapter, and both adapters are fed the same cursor. The loader
 * is built from the shared filter and sort state plus the header's search text, and it is
 * restarted whenever that text, the filters or a bulk edit result change. Sync broadcasts,
 * including the sticky one read back in onResume, drive a progress bar and the choice among the
 * loading, empty, no-internet and content views. One SelectionManager is shared by both adapters
 * and drives the bulk-edit action mode, and its selection is saved and restored across recreation.
 * A view model's state and loading values drive the free-shipping banner and a switch to the
 * shipping settings screen.
 */
package com.etsy.android.soe.ui.fentevan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditType;
import com.etsy.android.soe.ui.fentevan.filters.FilterActivity;
import com.etsy.android.soe.ui.viewholder.SelectionManager;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import icon.font.FontIconDrawable;
import app.config.ConfigKeys2;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.timezone.di.UserPreferences;
import app.etsy.di.BaseApplication;
import net.melsatia.Marker;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.di.network.ViewModelFactoryImpl;
import app.cleanup.ListingDraftHelper;
import app.factory.usecase.BuyerPromiseViewModel;
import app.factory.usecase.PromiseState;
import app.sync.SoeHelpers;
import app.fentevan.adapter.EditableListingAdapter;
import app.fentevan.adapter.ListingAdapter;
import app.listing.manager.ListingViewHolder;
import app.bulkedit.BulkEditActionModeCallback;
import app.listing.filter.ListingFilterState;
import app.ui.nav.AppFragmentNavigator;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.widgets.SearchViewBinder;
import app.ui.click.SafeClickListener;
import app.listing.cards.GridSpacingItemDecoration;
import app.util.AppHelpers;


import org.parceler.Parcels;

/**
 * Acts as its own cursor loader callback, so every initLoader or restartLoader call passes this
 * fragment together with the same loader id 1, and a restart replaces the previous query's loader.
 */
public class FenteVanFragment extends BaseRecyclerViewListFragment<EditableListingAdapter.ListingViewHolder>
        implements LoaderManager.LoaderCallbacks<Cursor>, Marker {

    /**
     * Bundle key for whether bulk-select mode was on. onSaveInstanceState writes it next to the
     * "ids" entry, and onActivityCreated needs both entries before it rebuilds the selection.
     */
    public static final String KEY_SELECTION_MODE = "state";

    /**
     * Used only to build the bulk-edit analytics names in startBulkEdit, where the constant is
     * lowercased to "grid" or "list".
     */
    public enum LayoutType {
        GRID,
        LIST
    }

    /**
     * Both fields must be injected before use: onCreateView builds the view model from this
     * factory, and startBulkEdit records timings through the tracker.
     */
    @Inject public ViewModelFactoryImpl viewModelFactory;
    @Inject public GraphiteClient analyticsTracker;

    /**
     * Found in onCreateView. handleSyncIntent shows it with the sync max and progress, and hides
     * it when a negative progress arrives.
     */
    public ProgressBar progressBar;

    /**
     * False means the list layout. The options menu toggles it, configureRecyclerView picks the
     * adapter from it, and onCreateOptionsMenu inflates the plain menu in grid mode and the grid
     * menu otherwise.
     */
    public boolean gridMode = false;
    /**
     * Read from the "select_mode" argument. When true it hides the add and select menu items, and
     * each new loader forces the state filter to active.
     */
    public boolean selectMode = false; // Indicates whether we wish to enter the view with an active edit mode.
    public BuyerPromiseViewModel viewModel;
    /**
     * Kept so onSaveInstanceState can tell whether it is showing, in which case onActivityCreated
     * shows a new dialog after recreation.
     */
    public AlertDialog draftDialog;

    /**
     * Only one of the two adapters is attached at a time, but showListings gives both the new
     * cursor so a layout toggle needs no reload.
     */
    public ListingAdapter gridAdapter;
    public ListingAdapter listAdapter;
    /**
     * Created once so configureRecyclerView can remove the exact instance it added when switching
     * from grid to list.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Holds only the grid layout manager. List mode builds a new LinearLayoutManager on each
     * switch, and onDestroyView drops this one.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Shared by both adapters, so selected ids and selection mode carry over when the layout is
     * toggled.
     */
    public SelectionManager<EditableListingAdapter.ListingViewHolder> selectionManager;
    /**
     * Non-null while a bulk edit is running. It is finished after a bulk edit result arrives, and
     * in onDestroy unless the activity is changing configuration.
     */
    public ActionMode actionMode;

    // Manage selected search
    public SearchViewBinder headerViewHolder;

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts arrive only while the
     * fragment is resumed.
     */
    public SyncReceiver syncReceiver; // BroadcastReceiver for monitoring when data refresh is run

    /**
     * Both adapters let go of the cursor, because each holds the same cursor that the loader is
     * resetting.
     */
    @Override // LoaderManager.LoaderCallbacks<Cursor>
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        gridAdapter.replaceCursor(null);
        listAdapter.replaceCursor(null);
    }

    /**
     * initLoader reuses a loader that already exists under id 1 and so does not run the query
     * again. A new query needs one of the restartLoader calls.
     */
    @Override // BaseRecyclerViewListFragment
    public void fetchData() {
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    /**
     * Reloads the local data at once, then schedules a background sync only when a connection
     * exists, and otherwise tells the user there is no internet.
     */
    @Override // BaseRecyclerViewListFragment
    public void onRetry() {
        loadData();
        // Attempt to perform refresh
        if (NetworkUtils.getInstance().isConnected()) {
            SoeHelpers.scheduleSyncJob();
        } else {
            ProviderUtils.showSnackbar(getActivity().findViewById(R.id.content), getString(R.string.no_internet));
        }
    }

    /**
     * Every finished load, whether from the first query, a search or a filter change, goes through
     * showListings.
     */
    @Override // LoaderManager.LoaderCallbacks<Cursor>
    public void onLoadFinished(Loader<Cursor> objectLoader, Cursor listings) {
        showListings(listings);
    }

    /**
     * Copies the current sort index into the row adapter so its header shows the active column.
     * This cast depends on listAdapter always being created as a ListingRowAdapter.
     */
    @Override // LoaderManager.LoaderCallbacks<Cursor>
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        ((ListingAdapter.ListingRowAdapter) listAdapter).selectedColumn = ListingFilterState.getInstance().sortIndex;
        // The restartSearch and search listener bundles carry the text, so typing "mug" gives
        // "mug". fetchData, the clear-search click and refreshListings pass no bundle, so the
        // query is "".
        String query = args != null && args.containsKey("query") ? args.getString("query") : "";
        // Runs on each loader creation, so any state filter picked since then is overwritten with
        // "active" while in select mode.
        if (selectMode) {
            ListingFilterState.setStateFilter("active", "active");
        }
        return ListingFilterState.createListingsLoader(getActivity(), query);
    }

    /**
     * Called both by SyncReceiver and by onResume. In onResume the intent is the sticky broadcast
     * returned by registerReceiver, which is null when none exists, and the null check covers that
     * case.
     */
    public final void handleSyncIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        if (intent.hasExtra("sync_error")) {
            ProviderUtils.showSnackbar(getActivity().findViewById(R.id.content),
                    intent.getStringExtra("sync_error"));
            // The no-internet view is shown only when nothing is loaded yet, so cached listings
            // stay visible after a sync error.
            if (listAdapter.getItemCount() < 1) {
                //if we've already loaded the relevant data, don't show anything else that would cover it over
                showNoInternet();
            }
        } else if (intent.hasExtra("sync_progress")) {
            int progress = intent.getExtras().getInt("sync_progress");
            // A missing max reads as 0. The progress key has already been checked with hasExtra.
            int max = intent.getExtras().getInt("sync_max", 0);
            Logger.DEFAULT.logVerbose("Received sync progress: " + progress + " with max: " + max);
            // Below 0 is reserved for hide progress
            if (progress >= 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(max);
                progressBar.setProgress(progress);
                if (listAdapter.getItemCount() < 1) {
                    //if we've already loaded the relevant data, don't show anything else that would cover it over
                    showLoadingView();
                }
            } else {
                // The view is chosen by whether the list adapter holds any rows once the sync is
                // finished.
                if (listAdapter.getItemCount() < 1) {
                    showEmptyView();
                } else {
                    showContent();
                }
                progressBar.setVisibility(View.GONE);
                // Removing the sticky broadcast stops the next onResume from receiving this
                // finished sync again through registerReceiver.
                getActivity().removeStickyBroadcast(intent);
            }
        }
    }

    /**
     * Builds the empty-state view, the adapters, the grid layout manager and the decoration before
     * configureRecyclerView reads them, then loads data and rebuilds any saved selection or draft
     * dialog.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Builds the icon drawable shown in the empty state, using the items font icon at the
        // empty-icon size and color.
        FontIconDrawable.FontIconBuilder iconBuilder = FontIconDrawable.FontIconBuilder.create(getResources());
        iconBuilder.icon = EtsyFontIcons.ITEMS;
        iconBuilder.color = getResources().getColor(R.color.even_lighter_grey);
        iconBuilder.size = getResources().getDimensionPixelSize(R.dimen.empty_icon_size);
        final FontIconDrawable emptyIcon = iconBuilder.build();
        emptyText.setText(R.string.empty_shop_stock_text);
        emptySubtext.setText(R.string.empty_shop_stock_subtext);
        emptyImage.setImageDrawable(emptyIcon);

        syncReceiver = new SyncReceiver();

        // Must exist before the adapters below, since each adapter is handed this same instance.
        selectionManager = new SelectionManager<>();

        // Create the adapter
        gridAdapter = new ListingAdapter.ListingCardAdapter(getActivity(), lifecycleDelegate.requestTracker, null);
        gridAdapter.selectionManager = selectionManager;
        gridAdapter.clickListener = itemClickListener;
        gridAdapter.longClickListener = itemLongClickListener;

        listAdapter = new ListingAdapter.ListingRowAdapter(getActivity(), lifecycleDelegate.requestTracker, null);
        ((ListingAdapter.ListingRowAdapter) listAdapter).sortListener = bulkEditListener;
        listAdapter.selectionManager = selectionManager;
        listAdapter.clickListener = itemClickListener;
        listAdapter.longClickListener = itemLongClickListener;

        // The column count comes from a resource, so it can differ by device configuration.
        layoutManager = new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.multi_listing_manager_columns_count));
        // The gap between cards is the medium padding minus the card shadow padding. For example,
        // 16 px minus 4 px gives 12 px.
        itemDecoration = new GridSpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.padding_medium) -
                        getResources().getDimensionPixelOffset(R.dimen.listing_card_shadow_padding));

        // Attaches the adapter, layout manager and decoration for the current gridMode, which is
        // retained along with the instance.
        configureRecyclerView();

        loadData();

        /* If we are resuming from a SavedState (i.e. Rotation), then restore a selection state for reselection. */
        if (savedInstanceState != null && savedInstanceState.getParcelable("ids") != null &&
                savedInstanceState.getBoolean(KEY_SELECTION_MODE)) {
            SelectionManager<EditableListingAdapter.ListingViewHolder> manager = selectionManager;
            Parcelable savedIds = savedInstanceState.getParcelable("ids");
            boolean savedSelectionMode = savedInstanceState.getBoolean(KEY_SELECTION_MODE);
            manager.selectionMode = savedSelectionMode;
            Set<Long> ids = ((SelectionManager.ParcelableSet) savedIds).ids;
            if (ids != null) {
                // Clears the old ids and refreshes the views so they lose their marks, then adds
                // the saved ids and refreshes again to mark them. The callback may still be null
                // here because startBulkEdit sets it afterwards.
                manager.selectedIds.clear();
                SelectionManager.SelectionCallback callback = manager.selectionCallback;
                if (callback != null) {
                    callback.onSelectionCleared();
                }
                manager.refreshSelectedViews();
                manager.selectedIds.addAll(ids);
                manager.refreshSelectedViews();
            }
            // Opens a new action mode for the restored selection, since onDestroy cleared the
            // reference to the old one.
            startBulkEdit();
        }

        // The flag is only written while the dialog was showing, and a missing key reads as false.
        if (savedInstanceState != null && savedInstanceState.getBoolean("continue_draft")) {
            showContinueDraftDialog();
        }
    }

    /**
     * Result 1051 only reloads the listings with the current query. Result 1071 also closes the
     * action mode and reports how many listings the bulk edit changed, using the "type" and
     * "listing_ids" extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1051) {
            restartSearch();
        }

        if (resultCode == 1071) {
            // The action mode is finished and cleared before the reload, so the selection is not
            // shown over the refreshed rows.
            if (actionMode != null) {
                actionMode.finish();
                actionMode = null;
            }
            restartSearch();
            BulkEditType bulkEditType = (BulkEditType) data.getSerializableExtra("type");
            Collection listingIds = (Collection) Parcels.unwrap(data.getParcelableExtra("listing_ids"));
            // The count picks both the plural form and the number shown. For example, 3 deleted
            // listings give the delete-success plural for 3, filled with 3.
            int count = listingIds.size();

            String message;

            switch (bulkEditType) {
                case ACTIVATE:
                    message = getResources().getQuantityString(
                            R.plurals.bulk_edit_activate_success,
                            count,
                            count);

                    break;
                case DEACTIVATE:
                    message = getResources().getQuantityString(
                            R.plurals.bulk_edit_deactivate_success,
                            count,
                            count);
                    break;
                case RENEW:
                    message = getResources().getQuantityString(
                            R.plurals.bulk_edit_renew_success,
                            count,
                            count);
                    break;
                case DELETE:
                    message = getResources().getQuantityString(
                            R.plurals.bulk_edit_delete_success,
                            count,
                            count);
                    break;
                // Any other bulk edit type shows the generic saved message with no count.
                default:
                    message = getResources().getString(R.string.changes_saved);
                    break;
            }

            Toast.makeText(
                    getContext(),
                    message,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override // BaseRecyclerViewListFragment
    public int getLayoutResId() {
        return R.layout.fragment_listing_manager;
    }

    /**
     * Retaining the instance keeps the adapters, the selection manager and gridMode across
     * rotation. The periodic sync starts only on the first creation, when there is no saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectMode = getArguments().getBoolean("select_mode", false);
        }
        setRetainInstance(true);
        setHasOptionsMenu(true);
        if (savedInstanceState == null) {
            SoeHelpers.startPeriodicSync();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource depends on gridMode, so invalidateOptionsMenu after a toggle swaps the
        // layout item. The add icon is set here in code after inflating.
        inflater.inflate(gridMode ? R.menu.listing_manager_menu : R.menu.listing_manager_menu_grid, menu);

        menu.findItem(R.id.menu_add).setIcon(R.drawable.sk_ic_add);
        if (selectMode) {
            menu.findItem(R.id.menu_add).setVisible(false);
            menu.findItem(R.id.menu_select).setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BuyerPromiseViewModel.class);
        viewModel.getState().observe(this.getViewLifecycleOwner(), this::updateFreeShipping);
        // Each loading value replaces the content container with the shipping settings screen via
        // updateSyncState.
        viewModel.getLoading().observe(this.getViewLifecycleOwner(), this::updateSyncState);

        progressBar = view.findViewById(R.id.progressBar);

        // The binder keeps the search view, the filter plate, the query and hint texts and the
        // clear button. showListings and clearSearchListener update these views later.
        SearchViewBinder quickReturnHeaderView = new SearchViewBinder(view.findViewById(R.id.quick_return_header));
        quickReturnHeaderView.configure(view.findViewById(R.id.item_search), searchListener);
        View headerView = view.findViewById(R.id.header_text);
        TextView headerTextView = view.findViewById(R.id.txt_header);
        TextView headerTextCategoryView = view.findViewById(R.id.txt_category);

        quickReturnHeaderView.plateView = headerView;
        quickReturnHeaderView.queryText = headerTextView;
        quickReturnHeaderView.hintText = headerTextCategoryView;
        View clearView = view.findViewById(R.id.txt_clear);
        quickReturnHeaderView.clearView = clearView;
        clearView.setOnClickListener(clearSearchListener);

        headerViewHolder = quickReturnHeaderView;
        // Hides the keyboard when the list is scrolled.
        recyclerView.addOnScrollListener(scrollListener);
        return view;
    }

    @Override
    public void onDestroy() {
        // On a configuration change the action mode is not finished here. The reference is dropped
        // in both cases, and onActivityCreated opens a new one when the saved selection mode was
        // on.
        final boolean isChangingConfigurations = getActivity() != null && getActivity().isChangingConfigurations();
        if (!isChangingConfigurations && actionMode != null) {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        actionMode = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The grid layout manager belongs to the RecyclerView that is being destroyed.
        // onActivityCreated builds a new one for the next view.
        layoutManager = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, unknown ids included.
        switch (item.getItemId()) {
            case R.id.menu_add:
                // A draft saved on the device leads to the continue-or-start-over dialog instead
                // of going straight to onboarding.
                if (ListingDraftHelper.hasDeviceDraft(getActivity())) {
                    showContinueDraftDialog();
                } else {
                    Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer().openOnboarding();
                }
                break;
            case R.id.menu_filter:
                AppNavigator targetedNavigator = Navigator
                        .createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
                // Request code 1041 and this fragment as the target send the filter screen's
                // result to onActivityResult.
                targetedNavigator.requestCode = 1041;
                targetedNavigator.targetFragment = this;
                Intent filterIntent = new Intent(targetedNavigator.context, FilterActivity.class);
                targetedNavigator.navigate(filterIntent);
                break;
            case R.id.menu_select:
                startBulkEdit();
                break;
            case R.id.menu_list:
            case R.id.menu_grid:
                // Toggle
                gridMode = !gridMode;
                configureRecyclerView();
                getActivity().invalidateOptionsMenu();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Unregistering a receiver that was never
        // registered throws, so the two calls must stay balanced.
        getActivity().unregisterReceiver(syncReceiver);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull to refresh starts the periodic sync, whose progress broadcasts then reach
        // handleSyncIntent.
        SoeHelpers.startPeriodicSync();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter matches only the app's sync action. registerReceiver returns the latest
        // sticky broadcast for it, so a sync that moved on while the fragment was paused is shown
        // at once.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SoeHelpers.getSyncAction(getActivity()));
        handleSyncIntent(getActivity().registerReceiver(syncReceiver,
                intentFilter));

        // Done after the sync state is applied, so the title shows the current item count.
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Write selection state
        outState.putParcelable("ids", new SelectionManager.ParcelableSet(selectionManager.selectedIds));
        outState.putBoolean(KEY_SELECTION_MODE, selectionManager.selectionMode);
        if (null != draftDialog && draftDialog.isShowing()) {
            outState.putBoolean("continue_draft", true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The learn-more view may be absent from the layout, so the click listener is only set
        // when it exists.
        View learnMoreView = getView().findViewById(R.id.view_free_shipping_learnmore);
        if (learnMoreView != null) {
            learnMoreView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    BuyerPromiseViewModel model = viewModel;
                    boolean isEnabled = getConfigMap().isEnabled(ConfigKeys2.FREE_SHIPPING_LEARN_MORE);
                    // The loading value is set to the opposite of the config flag. For example, an
                    // enabled flag gives false, and the observer then calls
                    // updateSyncState(false).
                    model.getLoading().setValue(!isEnabled);
                }
            });
        }
    }

    public final void updateTitle() {
        // Only tablets with at least one item show the count. For example, 12 items give the
        // your_items text followed by " (12)".
        if (DeviceUtils.isTablet(getActivity()) && gridAdapter.getItemCount() > 0) {
            getActivity().setTitle(getString(R.string.your_items) + " (" + TextUtils2.formatNumber(gridAdapter.getItemCount()) + ")");
        } else {
            getActivity().setTitle(R.string.your_items);
        }
    }

    public final void updateFreeShipping(PromiseState state) {
        // Returns when the banner view is absent. Any state other than the three below leaves the
        // banner as it was.
        View sfs = getView().findViewById(R.id.view_free_shipping);
        TextView txtView = (TextView) getView().findViewById(R.id.txt_free_shipping);
        if (sfs == null) {
            return;
        }

        // Disabled hides the banner, while Available and Unavailable both show it with different
        // body text.
        if (state.equals(PromiseState.Disabled.INSTANCE)) {
            sfs.setVisibility(View.GONE);
        } else if (state.equals(PromiseState.Available.INSTANCE)) {
            sfs.setVisibility(View.VISIBLE);
            txtView.setText(R.string.buyer_promise_enroll_us_body_listing);

        } else if (state.equals(PromiseState.Unavailable.INSTANCE)) {
            sfs.setVisibility(View.VISIBLE);
            txtView.setText(R.string.buyer_promise_enroll_intl_body_listing);

        }
    }

    public void showListings(Cursor cursor) {
        // Update the adapters for our current Cursor, we'll update all so we don't have to do it again later when we switch layouts.
        gridAdapter.replaceCursor(cursor);
        listAdapter.replaceCursor(cursor);
        // Clearing both flags ends the spinner and the swipe-refresh indicator, whatever caused
        // this load.
        if (loading) {
            loading = false;
        }
        if (refreshing) {
            setRefreshing(false);
            swipeRefreshLayout.setRefreshing(false);
        }

        // A null or empty cursor chooses among the empty, loading and no-internet views. Any rows
        // bring the title count and the content view.
        if (cursor == null || cursor.getCount() == 0) {
            // When listings exist but none match, the empty message is shown.
            if (ListingDraftHelper.hasAnyListings(getActivity())) {
                showEmptyView();    // Show the text message.
            } else {
                // Check whether the initial sync has ever completed
                UserPreferences preferences = new UserPreferences(BaseApplication.getInstance());
                // The key defaults to false or 0 when missing, which counts as no completed sync.
                boolean hasCompletedInitialSync;
                try {
                    // Reading the key as a boolean throws ClassCastException when it is stored as
                    // an int. In that case a stored 1 gives true and a stored 0 gives false.
                    hasCompletedInitialSync = preferences.getUserPreferences()
                            .getBoolean("completedSuccessfulSync", false);
                } catch (ClassCastException e) {
                    // The flag may be stored as an int
                    hasCompletedInitialSync = preferences.getUserPreferences()
                            .getInt("completedSuccessfulSync", 0) == 1;
                }
                // With no completed sync, an empty cursor only means the data has not arrived yet,
                // so the fragment waits while online and shows no internet while offline.
                if (!hasCompletedInitialSync) {
                    if (NetworkUtils.getInstance().isConnected()) {
                        showLoadingView();  // Show loading view.
                        SoeHelpers.startPeriodicSync();
                    } else {
                        // Show no internet message.
                        showNoInternet();
                    }
                } else {
                    // Show that you have no listings if the initial sync has been completed and you have no listings
                    showEmptyView();    // Show the text message.
                }
            }
        } else {
            updateTitle();
            showContent();
        }
        // True when any filter differs from its default: featured only is set, or the state or the
        // section is not "ALL". For example, state "active" with section "ALL" and featured off
        // gives true and a hint of one separator followed by the state name.
        boolean isDefaultFilters = ListingFilterState.getInstance().featuredOnly ||
                !"ALL".equals(ListingFilterState.getInstance().state) ||
                !"ALL".equals(ListingFilterState.getInstance().sectionId);

        if (isDefaultFilters) {
            // The total uses the grid adapter's count, which matches the list adapter because both
            // hold the same cursor.
            String total = getResources().getQuantityString(R.plurals.item_lowercase_quantity,
                    gridAdapter.getItemCount(), gridAdapter.getItemCount());

            SearchViewBinder holder = headerViewHolder;
            Resources res = getResources();
            StringBuilder builder = new StringBuilder();

            if (!"ALL".equals(ListingFilterState.getInstance().state)) {
                // The HTML entity separator is turned into its character by Html.fromHtml below,
                // before the text goes into the hint view.
                builder.append(" &#8226; ");
                builder.append(ListingFilterState.getInstance().stateName);
            }
            if (!"ALL".equals(ListingFilterState.getInstance().sectionId)) {
                builder.append(" &#8226; ");
                builder.append(ListingFilterState.getInstance().sectionName);
            }
            if (ListingFilterState.getInstance().featuredOnly) {
                builder.append(" &#8226; ");
                builder.append(res.getString(R.string.featured));
            }
            Spanned hint = Html.fromHtml(builder.toString());
            holder.hintText.setText(hint);
            holder.queryText.setText(total);
            holder.plateView.setVisibility(View.VISIBLE);
        } else {
            headerViewHolder.plateView.setVisibility(View.GONE);
        }

        // The accessibility announcement names the search text when there is any, and otherwise
        // announces all listings.
        String announcement = headerViewHolder.getQuery();
        if (announcement.isEmpty()) {
            recyclerView.announceForAccessibility(
                    recyclerView.getResources().getString(R.string.all_listings));
        } else {
            recyclerView.announceForAccessibility(
                    recyclerView.getResources().getString(R.string.listings_filtered_by, announcement));
        }
    }

    /**
     * Each loading value replaces the content container with the shipping settings screen, fading
     * in and without a back stack entry, so Back does not return here.
     */
    public void updateSyncState(boolean listingsAreSynced) {
        AppFragmentNavigator appNavigator = Navigator
                .createFromContext(getActivity())
                .replaceFragment();
        appNavigator.addToBackStack = false;
        appNavigator.containerId = R.id.content;
        appNavigator.animationMode = FragmentNavigator.AnimationMode.FADE;
        appNavigator.showShippingSettings(listingsAreSynced);
    }

    /**
     * Unlike refreshListings and the clear button, this keeps the text in the header's search
     * field when it reloads.
     */
    public final void restartSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("query", headerViewHolder.getQuery());
        LoaderManager.getInstance(this).restartLoader(1, bundle, this);
    }

    /**
     * Grid mode uses the stored grid manager, adds the spacing decoration and sets horizontal
     * padding. List mode uses a new linear manager, removes the decoration and clears the padding.
     */
    public final void configureRecyclerView() {
        if (gridMode) {
            recyclerView.setAdapter(gridAdapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(itemDecoration);
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_medium_large);
            recyclerView.setPadding(margin, 0, margin, 0);
        } else {
            recyclerView.setAdapter(listAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Both a submit and every text change restart the loader with the text, so results follow each
     * keystroke.
     */
    public SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            Bundle bundle = new Bundle();
            bundle.putString("query", query);
            LoaderManager.getInstance(FenteVanFragment.this).restartLoader(1, bundle, FenteVanFragment.this);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            Bundle bundle = new Bundle();
            bundle.putString("query", newText);
            LoaderManager.getInstance(FenteVanFragment.this).restartLoader(1, bundle, FenteVanFragment.this);
            return true;
        }
    };

    public View.OnClickListener clearSearchListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Resets the shared filter and sort state, empties the search field without
            // submitting, hides the plate, and reloads with no bundle, so the query is "".
            ListingFilterState.reset();
            SearchViewBinder holder = headerViewHolder;

            holder.searchView.setQuery("", false);
            holder.plateView.setVisibility(View.GONE);
            LoaderManager.getInstance(FenteVanFragment.this).restartLoader(1, null, FenteVanFragment.this);
        }
    };

    /**
     * Of these callbacks only the bulk-edit entry does anything. The favorite, custom-sort and
     * turbo-boost callbacks are empty.
     */
    public ListingViewHolder.SortOptionListener bulkEditListener =
            new SortOptionCallback(this) {

        @Override
        public void onAddToFavorites(long listingId) {}

        @Override
        public void onRemoveFromFavorites(long listingId) {}

        @Override
        public void onSetCustomSort(long listingId) {}

        @Override
        public void onRemoveCustomSort(long listingId) {}

        @Override
        public void onTurboBoost(long listingId) {}

        @Override
        public void onBulkEditClicked() {
            // Setup Multi select
            if (analyticsTracker != null) {
                analyticsTracker.record("SOEBulkEdit.start.total");
            }
            startBulkEdit();
        }
    };

    public final void showContinueDraftDialog() {
        // The positive button continues the saved draft and the negative button deletes it and
        // restarts onboarding. The dialog is stored so onSaveInstanceState can see that it is
        // showing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        Spanned title = Html.fromHtml(new StringBuilder("<b>")
                .append(getString(R.string.continue_draft_title))
                .append("</b>").toString());
        builder.setTitle(title);
        builder.setMessage(R.string.continue_draft_message);
        builder.setPositiveButton(R.string.finish_current_listing, this::onFinishCurrentListingClicked);
        builder.setNegativeButton(R.string.start_over, this::onStartOverClicked);
        draftDialog = builder.create();
        draftDialog.show();
    }

    public void onFinishCurrentListingClicked(DialogInterface dialogInteface, int id) {
        getAnalyticsTracker().trackEvent(
                "finish_button_clicked",
                Collections.emptyMap());
        Navigator navigator = Navigator.createFromContext(getActivity());
        // Opens the editor with "-1", the same value onStartOverClicked passes when it deletes the
        // device draft.
        navigator.createActivityNavigatorWithReferrer().openEditListing("-1");
    }

    public void onStartOverClicked(DialogInterface dialogInterface, int id) {
        getAnalyticsTracker().trackEvent(
                "start_over_button_clicked",
                Collections.emptyMap());
        // The draft is deleted before onboarding opens, so hasDeviceDraft reports none the next
        // time add is tapped.
        ListingDraftHelper.deleteDeviceEditListing(getActivity().getContentResolver(), "-1");
        Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer().openOnboarding();
    }

    /**
     * Start the bulk action mode
     */
    public final void startBulkEdit() {
        // Starts the support action mode, then installs a listener that puts the selected count in
        // its title and a callback that invalidates it when the selection is cleared. Turning
        // selection mode on and refreshing marks the rows already selected.
        BulkEditActionModeCallback callback = new BulkEditActionModeCallback(this, selectionManager);
        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(callback);
        selectionManager.selectionListener = new SelectionManager.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                if (actionMode != null && selectionManager != null) {
                    // The title format gets the selected count under Locale.US. For example, three
                    // selected ids fill the title's number with 3.
                    String title = String.format(Locale.US,
                            getResources().getString(R.string.bulk_edit_action_mode_title),
                            selectionManager.selectedIds.size());
                    actionMode.setTitle(title);
                }
            }
        };
        selectionManager.selectionCallback = new SelectionManager.SelectionCallback() {
            @Override
            public void onSelectionCleared() {
                actionMode.invalidate();
            }
        };

        selectionManager.selectionMode = true;
        selectionManager.refreshSelectedViews();

        LayoutType layoutType = gridMode ? LayoutType.GRID : LayoutType.LIST;
        // For the grid these become "bulk_edit_grid_init" and "SOEBulkEdit.init.grid", and for the
        // list "bulk_edit_list_init" and "SOEBulkEdit.init.list".
        String eventName = String.format("bulk_edit_%s_init", layoutType.toString().toLowerCase(Locale.ROOT));
        String timingEventName = String.format("SOEBulkEdit.init.%s", layoutType.toString().toLowerCase(Locale.ROOT));

        getAnalyticsTracker().trackEvent(eventName, null);
        analyticsTracker.record(timingEventName);
        analyticsTracker.record("SOEBulkEdit.init.total");
    }

    // Manages the long/short press and entering the bulk edit actionbar menu
    public ListingAdapter.ListingClickListener itemClickListener = new ListingItemClickCallback(this);

    /**
     * The short-click and long-click listeners are built in field initializers and passed to both
     * adapters in onActivityCreated.
     */
    public ListingAdapter.ListingLongClickListener itemLongClickListener = new ListingItemLongClickCallback(this);

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any change of scroll state hides the keyboard, including when scrolling stops.
            AppHelpers.hideKeyboard(recyclerView);
        }
    };

    /**
     * Reloads the listings with the current filter and sort state.
     */
    public static void refreshListings(FenteVanFragment fragment) {
        // Passes no bundle, so onCreateLoader searches with "" even when the header's search field
        // holds text.
        LoaderManager.getInstance(fragment).restartLoader(1, null, fragment);
    }

    /**
     * The adapters' click listener as the row click handler reads it: it reaches this fragment's
     * pick mode, selection and config through it.
     */
    public static class ListingItemClickCallback implements ListingAdapter.ListingClickListener {
        /**
         * Set once in the constructor. It keeps the fragment reachable for the lifetime of the
         * listener, which is held in the fragment's own field.
         */
        public final FenteVanFragment fragment;

        public ListingItemClickCallback(FenteVanFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The adapters' long-click listener as the row long-click handler reads it.
     */
    public static class ListingItemLongClickCallback implements ListingAdapter.ListingLongClickListener {
        /**
         * Set once in the constructor, and like the short-click callback it is held in a fragment
         * field and passed to both adapters.
         */
        public final FenteVanFragment fragment;

        public ListingItemLongClickCallback(FenteVanFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The table header's sort listener, holding this fragment so a sort choice can reload its
     * listings.
     */
    public abstract static class SortOptionCallback implements ListingViewHolder.SortOptionListener {
        public final FenteVanFragment fragment;

        /**
         * Subclassed anonymously for bulkEditListener, which overrides the sort-option callbacks.
         */
        public SortOptionCallback(FenteVanFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Broadcast receiver for handling sync progress/error events
     */
    public class SyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receives only the sync action that onResume registers, and handles it the same way
            // as the sticky intent read there.
            handleSyncIntent(intent);
        }
    }
}
