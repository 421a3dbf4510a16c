/*
 * Lists a shop's orders in an endless recycler view. It fetches pages of 24 by search query, by
 * buyer user ID, or by open or completed status, and receives results through OrdersViewModel's
 * LiveData in onOrdersResult. Loaded orders build up in the orders list, which is kept in a
 * TransactionViewModel bundle on save so a recreated fragment can show them at once; the selected
 * receipt ID goes into the saved state. selectDefaultOrder picks the saved receipt, or else the
 * first order, and hands it to a parent fragment implementing ItemFilter, skipping a repeat of the
 * last one sent. An "etsy_refresh_orders" local broadcast clears the list and refreshes it.
 */
package com.etsy.android.soe.ui.orders;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Order;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.EndlessRecyclerViewListFragment;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;
import com.etsy.android.uikit.ui.core.ArrowIndicator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.util.AppHelpers;

import app.config.ConfigKeys;
import app.di.network.ViewModelFactoryImpl;
import app.log.Logger;
import app.sync.SoeHelpers;
import app.sync.ShopInfoCache;
import app.order.notes.SellerHandbookClickListener;
import app.order.notes.OrderResponseMapper;
import app.order.notes.OrderService;
import app.order.notes.OrderRepository;
import app.order.notes.GetOrdersByType;
import app.order.notes.OrdersState;
import app.order.notes.OrdersViewModel;
import app.order.notes.OrdersSuccessConsumer;
import app.order.notes.GetOrdersSpecs;
import app.order.notes.OrdersErrorConsumer;
import app.orders.adapters.v1.OrderAdapterManager;
import app.orders.adapters.v1.OrderItemDelegate;
import app.ui.item.Item;
import app.ui.fragment.ResultCallback;
import app.ui.fragment.ItemFilter;
import app.ui.fragment.ArrowScrollListener;
import app.ui.fragment.ArrowAttachListener;
import icon.font.FontIconDrawable;
import net.melsatia.Marker;

import org.parceler.Parcels;

public class OrderListFragment extends EndlessRecyclerViewListFragment<Item>
        implements OrderItemDelegate.OrderActionListener, ResultCallback, Marker {

    public ViewModelFactoryImpl viewModelFactory;

    public OrdersViewModel viewModel;

    /**
     * Its shopId is sent with every fetch, so it must be set before fetchData runs.
     */
    public ShopInfoCache shopSpecs;

    /**
     * Holds every loaded order in load order, across pages. It is appended to on each successful
     * result and emptied on refresh.
     */
    public ArrayList<Order> orders;

    public EtsyId selectedReceiptId;
    /**
     * The last receipt handed to masterListener. It is reset when the fragment becomes visible, so
     * the same selection is sent again then.
     */
    public EtsyId lastSelectedReceiptId;

    public String userId;
    /**
     * 0 means open orders: it picks the open-orders empty text and enables badge updates. Any
     * value other than 1 fetches status "open"; 1 fetches "completed".
     */
    public int orderType;

    /**
     * Set only when the parent fragment implements ItemFilter; while it is null,
     * selectDefaultOrder does nothing.
     */
    public ItemFilter<Order> masterListener;

    public BroadcastReceiver refreshReceiver;

    /**
     * When this is non-null, fetchData searches instead of listing by user or status.
     */
    public String query;

    public ArrowIndicator floatingArrow;

    public TransactionViewModel<Bundle> transactionModel;

    private static final String OUT_SELECTED_RECEIPT_ID = "out_selected_receipt_ID";
    private static final String OUT_RECEIPTS = "out_receipts";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transactionModel = AppHelpers.getTransactionViewModel(this, new Bundle());
        Bundle mArguments = getArguments();
        if (mArguments != null) {
            // "type" wins: if both keys are present the query is ignored, and without "type"
            // orderType stays 0.
            if (mArguments.containsKey("type")) {
                orderType = mArguments.getInt("type");
            } else if (mArguments.containsKey("query")) {
                query = mArguments.getString("query");
            }

            if (mArguments.containsKey("user_id")) {
                userId = mArguments.getString("user_id");
            }
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(OUT_SELECTED_RECEIPT_ID)) {
            selectedReceiptId = (EtsyId) Parcels.unwrap(savedInstanceState.getParcelable(OUT_SELECTED_RECEIPT_ID));
        }

        // Cached orders come from the transaction model rather than the saved-instance bundle;
        // when the key is missing, the list starts empty.
        Bundle data = this.transactionModel.data;
        if (data.containsKey(OUT_RECEIPTS)) {
            orders = (ArrayList<Order>) Parcels.unwrap(data.getParcelable(OUT_RECEIPTS));
        } else {
            orders = new ArrayList<Order>();
        }

        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrdersViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emptyText.setText(orderType == 0
                ? R.string.empty_open_orders_text
                : R.string.empty_orders_text);

        FontIconDrawable.FontIconBuilder iconBuilder = FontIconDrawable.FontIconBuilder.create(getResources());
        iconBuilder.icon = EtsyFontIcons.ORDERS;
        iconBuilder.color = getResources().getColor(R.color.even_lighter_grey);
        iconBuilder.size = getResources().getDimensionPixelSize(R.dimen.empty_icon_size);
        emptyImage.setImageDrawable(iconBuilder.build());

        // The same string is inserted into the subtext and then matched there, so that span
        // becomes the link.
        final String specialText = getString(R.string.the_seller_handbook);
        final String emptySubtextText = getString(R.string.empty_orders_subtext, specialText);

        // Set empty text
        emptySubtext.setText(emptySubtextText);
        // The config flag chooses between an in-app click listener and a plain URL link for the
        // handbook text.
        if (getConfigMap().isEnabled(ConfigKeys.SELLER_HANDBOOK_IN_APP)) {
            SoeHelpers.linkifyPattern(emptySubtext, specialText,
                    getConfigMap().getString(ConfigKeys.SELLER_HANDBOOK_URL),
                    false, new SellerHandbookClickListener(this));
        } else {
            SoeHelpers.linkifyWithUrl(emptySubtext, specialText,
                    getConfigMap().getString(ConfigKeys.SELLER_HANDBOOK_URL),
                    false);
        }

        // The receiver is registered only once per fragment and unregistered in onDestroy.
        if (refreshReceiver == null) {
            refreshReceiver = new RefreshReceiver();
            IntentFilter receiveFilter = new IntentFilter();
            receiveFilter.addAction("etsy_refresh_orders");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, receiveFilter);
        }

        OrderAdapterManager adapterManager =
                new OrderAdapterManager(getActivity(), lifecycleDelegate.requestTracker, this, getAnalyticsTracker());
        // The adapter's result callback is this fragment, so its results reach onResult, which
        // moves the floating arrow.
        adapterManager.resultCallback = this;
        adapter = adapterManager;

        recyclerView.setAdapter(adapterManager);
        // Show cached results
        if (!orders.isEmpty()) {
            adapter.addAllItems(new ArrayList<>(orders));
            showContent();
            Loader loader = LoaderManager.getInstance(this).getLoader(0);
            if (loader != null && loader.isStarted()) {
                loadData();
            } else {
                selectDefaultOrder();
            }
        } else {
            // With nothing cached, the empty view is shown while the first page loads.
            showEmptyView();
            loadData();
        }

        getActivity().getWindow().getDecorView()
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override
    public void fetchData() {
        // Search requests are built here against the repository's service, instead of through
        // loadOrders.
        String query = this.query;
        if (query != null) {
            OrdersViewModel model = viewModel;
            EtsyId shopId = shopSpecs.shopId;
            int offset = this.offset;
            OrderRepository repository = model.getRepository();
            OrderService service = repository.getService();
            String id = shopId.getId();
            Pair[] params = new Pair[3];
            params[0] = new Pair<>("query", query);
            params[1] = new Pair<>("limit", String.valueOf(24));
            // The limit is 24 and the offset counts orders already loaded; for example, offset 48
            // asks for the third page of 24.
            params[2] = new Pair<>("offset", String.valueOf(offset));
            Single results = service.searchOrders(id, MapsKt.mapOf(params)).map(OrderResponseMapper.INSTANCE);
            // The request runs on the model's IO scheduler and results arrive on the main thread
            // at consumers that feed the model. The disposable is kept in the model's disposables.
            Single subscribed = results.subscribeOn(model.getRxSchedulers().ioScheduler());
            Disposable disposable = subscribed.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrdersSuccessConsumer(model), new OrdersErrorConsumer<>(model));
            model.getDisposables().add(disposable);
        } else {
            if (userId != null) {
                // Set user ID in order specs
                viewModel.loadOrders(new GetOrdersSpecs(userId, shopSpecs.shopId, 24, offset, GetOrdersByType.BUYER));
            } else {
                String status = orderType != 1
                        ? "open"
                        : "completed";
                viewModel.loadOrders(new GetOrdersSpecs(status, shopSpecs.shopId, 24, offset, GetOrdersByType.FULFILLMENT));
            }
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() instanceof ItemFilter) {
            //noinspection unchecked
            masterListener = (ItemFilter<Order>)getParentFragment();
        }
        // If the fragment is already visible when attached, the default order is selected right
        // away.
        if (isVisible()) {
            selectDefaultOrder();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(OUT_SELECTED_RECEIPT_ID, Parcels.wrap(selectedReceiptId));
        Bundle data = this.transactionModel.data;
        // The order list goes into the transaction model's bundle rather than outState; onCreate
        // reads it back from there.
        data.putParcelable(OUT_RECEIPTS, Parcels.wrap(orders));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        ArrowIndicator indicator = (ArrowIndicator)view.findViewById(R.id.img_floating_tpane_arrow);
        floatingArrow = indicator;
        if (indicator != null) {
            // Attach the arrow indicator to the list's scroll and child attach events.
            RecyclerView recyclerView = this.recyclerView;
            indicator.recyclerView = recyclerView;
            // Each old listener is removed before its replacement is added, so running this again
            // for the same indicator leaves one listener of each kind.
            recyclerView.removeOnScrollListener(indicator.scrollListener);
            recyclerView.addOnScrollListener(indicator.scrollListener = new ArrowScrollListener(indicator));
            recyclerView.removeOnChildAttachStateChangeListener(indicator.attachListener);
            ArrowAttachListener attachListener = new ArrowAttachListener(indicator);
            indicator.attachListener = attachListener;
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.getOrders().observe(getViewLifecycleOwner(), this::onOrdersResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the base refresh reloads, so the new first page is not
        // appended after the old orders.
        orders.clear();
        super.onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // Clearing the last selection forces selectDefaultOrder to notify the parent again,
            // even if the selection has not changed.
            lastSelectedReceiptId = null;
            selectDefaultOrder();
        }
    }

    public final void selectDefaultOrder() {
        // If nothing has been selected yet, then default to the first item, unless the selected
        // receipt ID is specified and is in the list.
        if (orders != null && !orders.isEmpty() && masterListener != null) {
            Order order = null;
            for (Order candidate : orders) {
                if (candidate.getReceiptId().equals(selectedReceiptId)) {
                    order = candidate;
                    break;
                }
            }

            if (order == null) {
                order = orders.get(0);
                selectedReceiptId = order.getReceiptId();
            }

            if (lastSelectedReceiptId != null
                    && lastSelectedReceiptId.equals(selectedReceiptId)) {
                // Selection is the same, don't do anything.
                return;
            }
            lastSelectedReceiptId = selectedReceiptId;

            recyclerView.setBackgroundResource(R.drawable.bg_split_master);
            masterListener.matches(order);
        }
    }

    @Override
    public void onResult(final Object object) {
        // indexOf gives -1 when the order is not among the adapter items.
        Order order = (Order) object;
        if (floatingArrow != null) {
            floatingArrow.setSelectedPosition(adapter.items.indexOf(order));
        }
    }

    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only "etsy_refresh_orders", so any intent with a non-null
            // action triggers a refresh.
            if (intent.getAction() != null) {
                Logger.DEFAULT.logVerbose("Received refresh of orders");
                onRefresh();
            }
        }
    }

    public void onOrdersResult(OrdersState result) {
        if (result instanceof OrdersState.GetOrdersSuccess) {
            OrdersState.GetOrdersSuccess success = (OrdersState.GetOrdersSuccess)result;
            // Results are also appended to orders, so the cache saved in onSaveInstanceState
            // matches what the adapter shows.
            orders.addAll(success.getResults());
            ArrayList<Item> itemList = new ArrayList<>(success.getResults());
            boolean wasRefreshing = refreshing;
            onItemsLoaded(itemList, success.getMaxCount());

            // Only the open-orders list outside search updates the badge, using the result's max
            // count.
            if (orderType == 0 && query == null) {
                SoeHelpers.sendBadgeUpdate(getActivity(), success.getMaxCount());
            }

            if (getUserVisibleHint()) {
                selectDefaultOrder();
            }
        } else {
            // Any state that is not a success is shown as an error.
            showError();
        }
    }
}
