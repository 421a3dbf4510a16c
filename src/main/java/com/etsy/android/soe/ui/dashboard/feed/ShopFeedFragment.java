/*
 * Shows a shop's activity feed as a list fed by a CursorLoader over ActivityJoinTable. Network
 * pages are fetched separately through the repository's endpoint, and their outcomes only settle
 * the loading, empty and no-connection states. A cursor delivery while loadRequested is false
 * starts a fetch, and later pages follow from onLoadMore. Each page is keyed by lastId, which is 0
 * for the first page, holds the timestamp of the last page received, or is -9999 once a later page
 * comes back empty. loadRequested, dataReceived and lastId survive recreation through the instance
 * state bundle, and on wide screens the first row opens in the parent ShopFeedFrameFragment's
 * details pane.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOELoadingListFragment;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.resources.BoolRes;
import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import net.melsatia.Marker;
import app.db.table.ActivityJoinTable;
import app.fentevan.adapter.ShopActivityAdapter;
import app.feed.items.ChannelItemMapper;
import app.feed.items.ShopActivityEndpoint;
import app.feed.items.ShopActivityFeedConsumer;
import app.feed.items.ShopActivityRepository;
import app.feed.items.ShopActivityState;
import app.feed.items.ShopActivityStateMapper;
import app.split.pane.controller.SplitPaneManager;

import io.reactivex.Single;

public class ShopFeedFragment extends SOELoadingListFragment
    implements LoaderManager.LoaderCallbacks, Marker, LoadChannelItemsTask.ChannelItemsCallback {

    /**
     * Set once a cursor delivery has started the network fetch, so that later deliveries do not
     * start it again.
     */
    public boolean loadRequested;
    /**
     * True once a fetch result has arrived. After loadRequested is set, an empty cursor shows the
     * empty state only while this is still false.
     */
    public boolean dataReceived;
    /**
     * Becomes true after the first non-empty cursor and is not reset here. finishLoading uses it
     * to choose between the no-connection layout and just hiding the footer progress.
     */
    public boolean hasLoadedData;
    public ShopActivityAdapter activityAdapter;
    /**
     * Sent as last_id. A value of 0 means the first page, with no last_id parameter. A positive
     * value is the timestamp from the last NewItems result. -9999 marks that no more items follow.
     */
    public long lastId = 0L;
    
    // Split pane
    public ShopActivityAdapter.ShopActivityListener splitPaneListener; 
    /**
     * Read from the width_960 boolean resource in onActivityCreated. It picks the split master
     * background and turns on first-row selection in onCursorLoaded.
     */
    public boolean isWideScreen;
    
    public ShopActivityRepository activityRepository;
    public SchedulerProvider schedulers;
    
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onLoadMore() {
        Logger.DEFAULT.logDebug("onLoadMoreItems");
        requestActivityItems();
    }

    @Override
    public void onLoaderReset(Loader arg0) {
        Logger.DEFAULT.logDebug("onLoaderReset");
        activityAdapter.swapCursor(null);
    }

    @Override
    public void onRetryClicked() {
        Logger.DEFAULT.logDebug("onPullToRefresh");
        showLoading();
        // Clearing this lets an empty cursor show the empty state again until this retry's result
        // arrives.
        dataReceived = false;
        resetLoadMoreState();
        refreshFeed();
    }

    @Override
    public void onRefreshRequested() {
        resetLoadMoreState();
        refreshFeed();
        
        // The host is told about the refresh only if it implements OnRefreshListener. Otherwise
        // the cast throws and the exception is only logged, and the feed refresh above is already
        // under way.
        try {
            SwipeRefreshLayout.OnRefreshListener activity = (SwipeRefreshLayout.OnRefreshListener) this.getActivity();
            if (activity != null) {
                activity.onRefresh();
            }
        } catch (Exception e) {
            Logger.DEFAULT.error(e);
        }
    }
    
    private void refreshFeed() {
        Logger.DEFAULT.logDebug("refreshFeed");
        // Resetting to 0 makes the next request the first page, so setFirst(true) is called and no
        // last_id is sent.
        lastId = 0L;
        requestActivityItems();
    }

    public final void onActivityItemsLoaded(ShopActivityState shopActivityStateResult) {
        //Do not update the UI if the fragment is not at least started
        if(!this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
            return;
        }

        // Once any state is delivered, an empty cursor in onCursorLoaded no longer shows the empty
        // state.
        dataReceived = true;
        swipeRefreshListView.setRefreshing(false);
        if (shopActivityStateResult instanceof ShopActivityState.NewItems) {
            // For example, a page with timestamp 5000 sets lastId to 5000, and the next onLoadMore
            // sends last_id=5000.
            lastId = ((ShopActivityState.NewItems)shopActivityStateResult).getTimestampMillis();
        } else if (shopActivityStateResult instanceof ShopActivityState.NoItems){
            // An empty first page shows the empty state only when the list has no rows. An empty
            // later page means the end of the feed.
            if (lastId == 0L) {
                final BaseAdapter adapter = this.activityAdapter;
                if(adapter == null || adapter.isEmpty()){
                    showEmpty();
                }
            } else {
                // The end marker makes onCursorLoaded reset the footer instead of showing
                // progress. A further request then gets firstPage false and sends no last_id.
                lastId = -9999L;
                resetLoadMoreState();
            }
        } else {
            // Any other state is handled like a failed request.
            finishLoading();
        }
        final View win = requireActivity().getWindow().getDecorView();
        win.sendAccessibilityEvent(32768);
    }

    /**
     * The outcome of a LoadChannelItemsTask given this fragment as its callback. The stored items
     * reach the list through the loader, so only the loading state is settled here, as
     * onActivityItemsLoaded does.
     */
    public void onChannelItemsResult(LoadChannelItemsTask.CallBackResult result, long shopId) {
        // A connection error is handled like a failed fetch: the no-connection layout if nothing
        // was shown yet, otherwise only the footer progress is hidden.
        if (result == LoadChannelItemsTask.CallBackResult.CONNECTION_ERROR) {
            finishLoading();
            return;
        }
        dataReceived = true;
        swipeRefreshListView.setRefreshing(false);
        // OK_NORESULTS shows the empty state only when the adapter holds no rows.
        if (result == LoadChannelItemsTask.CallBackResult.OK_NORESULTS && (activityAdapter == null || activityAdapter.isEmpty())) {
            showEmpty();
        }
    }

    public void onCursorLoaded(final Cursor data) {
        Logger.DEFAULT.logDebug("onLoadFinished");
        swipeRefreshListView.setRefreshing(false);
        // The adapter gets the new cursor first, so the wide-screen selection below reads the
        // fresh rows.
        activityAdapter.swapCursor(data);
        // Check if we have data? 
        final boolean hasData = (data != null && data.getCount() > 0);
        
        if (hasData) {
            showList();
            // Once a fetch has been requested, a non-empty cursor drives the footer: progress
            // while more pages may exist, and a reset once lastId holds the end marker.
            if (loadRequested) {
                // -9999 marks that there are no more items to load
                if (lastId != -9999L) {
                    swipeRefreshListView.endlessLoader.showProgress();
                } else {
                    resetLoadMoreState();
                }
            }
            hasLoadedData = true;
        } else if ((loadRequested && !dataReceived)) {
            showEmpty();
        }
        
        if (!loadRequested) {
            Logger.DEFAULT.logDebug("onLoadFinished - not loaded requesting --!");
            // The first delivery starts the network fetch. loadRequested is set so that later
            // deliveries skip this block, and onRefreshRequested then resets paging and notifies
            // the host.
            requestActivityItems();
            loadRequested = true;
            onRefreshRequested();
            swipeRefreshListView.setRefreshing(true);
        }
        
        // Request master pane initial selection data if necessary
        if (isWideScreen && activityAdapter.getCount() > 0) {
            // Only load details pane if not already loaded.
            ShopFeedFrameFragment parent = (ShopFeedFrameFragment) getParentFragment();
            // The details pane is filled only when the parent's frame controller has no selection
            // yet, so an existing selection is not replaced on each delivery.
            if (parent != null && !SplitPaneManager.getInstance().getFrameController(parent).hasSelection()) {
                if (activityAdapter.getCount() > 0) {
                    // The cursor must sit on the first row before its columns are read. The values
                    // go to openFeed with position 0, and the cast relies on the adapter's
                    // listener being the frame fragment.
                    activityAdapter.getCursor().moveToFirst();
                    final String itemType = activityAdapter.getCursor().getString(23);
                    final String sentence = activityAdapter.buildTitle(activityAdapter.getCursor());
                    final String feedId = activityAdapter.getCursor().getString(1);
                    final String otherId = activityAdapter.getPreviewText(activityAdapter.getCursor(), ChannelItem.ShopActivityItemType.getTypForJsonString(itemType));
                    ((ShopFeedFrameFragment) activityAdapter.listener).openFeed(0, itemType, sentence, feedId, otherId);
                }
            }
        }
    }

    /**
     * Requests the next page of activity items.
     */
    public void requestActivityItems() {
        Logger.DEFAULT.logDebug("requestActivityItems");
        // When offline, the network is skipped and finishLoading runs straight away.
        final boolean isOnline = NetworkUtils.getInstance().isConnected();
        if (isOnline) {
            // lastId is copied here, so the request uses the value it had when the call was made.
            final long localLastId = lastId;
            final io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
            final ShopActivityRepository myActivityRepository = this.activityRepository;
            final boolean firstPage = localLastId == 0L;
            myActivityRepository.setFirst(firstPage);
            final ShopActivityEndpoint endpoint = myActivityRepository.getShopActivityEndpoint();
            // Each page asks for a limit of 21 items with related listings, users, shops,
            // treasuries, receipts and feedback embedded, and with synchronous set to 1.
            final HashMap<String, String> params = MapsKt.hashMapOf(
                    new Pair<>("includes",
                            "Listings(listing_id,price,currency_code,converted_price,converted_currency_code,title)/Images(url_170x135,red,green,blue):1,User(user_id)/Profile(first_name,last_name,login_name,image_url_75x75),Shop(shop_id)/User(user_id)/Profile(image_url_75x75),Shop(user_id,shop_id,shop_name),Treasury(id,title),Receipt(receipt_id)/Transactions(transaction_id,listing_id,title,price,currency_code,is_quick_listing)/MainImage(url_170x135,red,green,blue),Feedback/AppreciationPhoto"),
                    new Pair<>("synchronous", "1"),
                    new Pair<>("limit", "21"));
            // Only a positive lastId is sent, so both 0 and the -9999 end marker leave last_id
            // out.
            if (localLastId > 0L) {
                params.put("last_id", String.valueOf(localLastId));
            }
            // The response is mapped to channel items, passed to ShopActivityFeedConsumer with the
            // repository, and then turned into a ShopActivityState for onActivityItemsLoaded.
            final Single<ShopActivityState> myActivityItems = endpoint.getShopActivityItems(params)
                    .map(ChannelItemMapper.INSTANCE)
                    .doOnSuccess(new ShopActivityFeedConsumer<>(myActivityRepository))
                    .map(new ShopActivityStateMapper(myActivityRepository));
            final Single<ShopActivityState> ioSingle = myActivityItems
                    .subscribeOn(schedulers.ioScheduler());
            // Work runs on the background scheduler and results are delivered through
            // AndroidSchedulers.mainThread(); any error only ends the loading state.
            disposables.add(ioSingle.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onActivityItemsLoaded,
                            e -> finishLoading()));
        } else {
            finishLoading();
        }
    }
    
    public final void finishLoading() {
        // hasLoadedData decides whether a failure replaces the whole view or only stops the footer
        // spinner.
        if (!hasLoadedData) {
            // nothing shown yet, show the no connection layout
            showNoInternet();
        } else {
            swipeRefreshListView.endlessLoader.hideProgress();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
        // Loader id 0 is started in onActivityCreated. With no selection, it reads every row of
        // ActivityJoinTable, ordered by activity._id.
        return new CursorLoader(hostActivity, ActivityJoinTable.uri, ActivityJoinTable.columns, null, null,
                "activity._id");
    }
    
    @Override
    public void onLoadFinished(Loader arg0, Object data) {
        // The raw LoaderCallbacks type delivers an Object, which is cast to the Cursor this loader
        // produces.
        Cursor c = (Cursor)data;
        onCursorLoaded(c);
    }

    @Override
    public void onActivityCreated(final Bundle b) {
        super.onActivityCreated(b);

        emptyTextView.setText(R.string.empty_shop_feed_title);
        emptySubtextView.setVisibility(View.VISIBLE);
        emptySubtextView.setText(R.string.empty_shop_feed_message);
        setEmptyIcon(EtsyFontIcons.SHOP);
        // Check for width breakpoint
        SplitPaneManager.getInstance();
        isWideScreen = getActivity().getResources().getBoolean(BoolRes.width_960);
        View frame = getView().findViewById(R.id.root_view);
        if (isWideScreen) {
            frame.setBackgroundResource(R.drawable.bg_split_master);
        } else {
            frame.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        // The adapter is built only once and takes splitPaneListener, which the frame fragment may
        // already have set. If the frame runs later, it sets adapter.listener itself.
        if (this.activityAdapter == null) {
            this.activityAdapter = new ShopActivityAdapter(hostActivity, new app.etsy.image.ImageLoaderHelper());
            this.activityAdapter.listener = splitPaneListener;
        }
        // hide divider
        this.listView.setDivider(null);
        setListAdapter(this.activityAdapter);
        showLoading();

        // The loader starts last, so its first delivery finds the adapter attached and the loading
        // state shown.
        LoaderManager.getInstance(this).initLoader(0, null, this);

    }

    @Override
    public void onCreate(final Bundle b) {
        super.onCreate(b);

        refreshEnabled = true;
        
        if (b != null) {
            // A restored true loadRequested keeps a recreated fragment from fetching again on its
            // first cursor. These keys must match onSaveInstanceState.
            loadRequested = b.getBoolean("loaded_requested");
            dataReceived = b.getBoolean("got_data");
            lastId = b.getLong("last_id");
        }
    }


    @Override
    public void onDestroy() {
        // Disposing pending requests keeps onActivityItemsLoaded and finishLoading from running
        // after the fragment is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("loaded_requested", loadRequested);
        outState.putBoolean("got_data", dataReceived);
        outState.putLong("last_id", lastId);
    }
}
