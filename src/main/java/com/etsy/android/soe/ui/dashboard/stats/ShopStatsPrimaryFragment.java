/*
 * Shows a seller's stats as tabbed pages. It fetches a page list through PrimaryStatsViewModel,
 * fills ShopStatsPagerAdapter and the toolbar tabs from it, and lets the user change filters that
 * feed into the next fetch. onCreate restores the request, pages, filters and date range from the
 * bundle held by stateViewModel, and onViewCreated wires the pager, filter popup and state
 * observer, fetching only if nothing was restored. onSaveInstanceState writes the same four keys
 * back. Events from the activity's ListenerRegistry drive reloads and filter changes, and every
 * fetch goes through loadStats and ends in onStatsStateChanged, which switches between the
 * loading, pages and no-internet views.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import app.util.AppHelpers;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.core.http.url.EtsyApiV3Url;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.lib.models.stats.Filter;
import com.etsy.android.lib.models.cardviewelement.stats.StatsPage;
import com.etsy.android.soe.R;
import com.etsy.android.landeria.views.CollageTabLayout;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.builder.AppBarHelper;
import app.builder.BaseActivity;
import app.ui.listeners.SafeClickListener;
import app.log.AnalyticsTracker;
import app.log.AnalyticsTracker2;
import app.di.network.ViewModelFactoryImpl;
import app.listeners.Listener;
import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import app.listeners.stats.Placeholder;
import app.listeners.stats.StatsFilterHolder;
import app.listeners.stats.StringPair;
import net.melsatia.Marker;
import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import app.shop.stats.PrimaryLoadErrorConsumer;
import app.shop.stats.PrimaryLoadSuccessConsumer;
import app.shop.stats.PrimaryStatsMapper;
import app.shop.stats.PrimaryStatsState;
import app.shop.stats.PrimaryStatsViewModel;
import app.stats.dashboard.filter.StatsDashboardRequest;
import app.stats.dashboard.filter.StatsFilterPopup;
import app.shop.stats.tabs.ShopStatsPagerAdapter;

/**
 * Main fragment for mission control stats pages.
 */
public class ShopStatsPrimaryFragment extends TrackingBaseFragment implements Listener, Marker {

    /**
     * Taken from the hosting BaseActivity in onActivityCreated; it owns the toolbar title and the
     * tab layout that showStatsPages binds to the pager.
     */
    public AppBarHelper toolbarHelper;

    /**
     * Its data bundle carries the request, pages, filters and date range from onSaveInstanceState
     * to the next onCreate, under the keys stats_request_helper, stats_pages, stats_filters and
     * stats_filter_date_range.
     */
    public TransactionViewModel<Bundle> stateViewModel;
    /**
     * Holds the observable load state; it is created in onCreate from viewModelFactory and
     * observed in onViewCreated.
     */
    public PrimaryStatsViewModel viewModel;
    /**
     * Kept so onDestroy can dismiss the filter options dialog if it is still showing.
     */
    public AlertDialog filterDialog;

    /**
     * These views are null until onCreateView runs, which is why setLoadingVisible and
     * showNoInternet check each one before using it.
     */
    public LinearLayout loadingView;

    public ViewPager viewPager;
    public CollageTabLayout tabLayout;
    public View noInternetView;
    public Button retryButton;
    /**
     * Set in onAttach only when the activity is a ListenerHolder, and otherwise stays null;
     * onDetach unregisters through it.
     */
    public ListenerRegistry eventBus;
    /**
     * Set in onViewCreated to rerun loadStats, and handed to showNoInternet for the retry button.
     */
    public RetryListener retryListener;

    /**
     * Shown as the toolbar subtitle; it comes from the latest page list or is restored in
     * onCreate.
     */
    public String dateRange;
    public ShopStatsPagerAdapter pagerAdapter;
    public StatsFilterPopup filterPopup;
    /**
     * Refilled in place by showStatsPages and pushed to filterPopup; onCreate may replace it with
     * the restored list.
     */
    public ArrayList<MissionControlStatsFilter> filters;

    /**
     * Latest page list. It is saved in onSaveInstanceState and used for the channel name in
     * page-change analytics.
     */
    public MissionControlStatsPageList statsPageList;

    /**
     * Must hold a factory before onCreate runs, because onCreate passes it to ViewModelProvider.
     */
    public ViewModelFactoryImpl viewModelFactory;

    public interface RetryListener {
        /**
         * Callback to retry an action
         */
        void onRetry();
    }

    /**
     * Maps each view-model state to a screen. A Success with an empty results list is treated like
     * Error and shows the no-internet view with the retry hook, while a non-empty one is rendered
     * as pages. Loading shows the spinner, and any other state leaves the views as they are.
     */
    public void onStatsStateChanged(PrimaryStatsState state){
        if (state instanceof PrimaryStatsState.Success) {
            PrimaryStatsState.Success s = (PrimaryStatsState.Success) state;
            if (s.getResult().results.isEmpty()) {
                showNoInternet(retryListener);
            } else {
                showStatsPages((MissionControlStatsPageList) s.getResult().getValue());
            }
        } else if (state == PrimaryStatsState.Error.INSTANCE) {
            showNoInternet(retryListener);
        } else if (state == PrimaryStatsState.Loading.INSTANCE) {
            setLoadingVisible(true);
        }
    }

    /**
     * Builds the request URL from the stats helper's request key plus its current query
     * parameters, so params set by filter events before this call are included. The state goes to
     * Loading first, so the observer shows the spinner before the result arrives.
     */
    public void loadStats() {
        PrimaryStatsViewModel viewModel = this.viewModel;
        String apiUrl = new EtsyApiV3Url.EtsyApiV3UrlBuilder(pagerAdapter.getStatsHelper().request().key).addQueryParams(pagerAdapter.getStatsHelper().params).build().getUrl();
        viewModel.getMutableState().setValue(PrimaryStatsState.Loading.INSTANCE);
        // Requests the stats pages and posts the outcome to the view model's state
        viewModel.getDisposables().add(viewModel.getRepository().getShopStatsPrimaryRequestEndpoint().fetchPrimaryStats(apiUrl)
                .map(PrimaryStatsMapper.INSTANCE)
                .subscribeOn(viewModel.getRxSchedulers().ioScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PrimaryLoadSuccessConsumer<>(viewModel), new PrimaryLoadErrorConsumer<>(viewModel)));
    }

    /**
     * Applies a freshly loaded page list. It updates the date range and toolbar title, replaces
     * the adapter's pages, rebinds the tabs and replaces the filters, then hides the loading and
     * no-internet views.
     */
    public final void showStatsPages(MissionControlStatsPageList statsPageList) {
        this.dateRange = statsPageList.date_range();

        this.toolbarHelper.ensureTabLayout();
        AppBarHelper toolbarHelper = this.toolbarHelper;
        // Falls back to assigning the ensureTabLayout result when the helper's field is still
        // null, so tabLayout below is the same instance the toolbar holds.
        if (toolbarHelper.tabLayout == null) {
            toolbarHelper.tabLayout = toolbarHelper.ensureTabLayout();
        }
        tabLayout = toolbarHelper.tabLayout;
        toolbarHelper.setTitleText(toolbarHelper.getContext().getString(R.string.stats), dateRange);

        // The adapter's pages are cleared and refilled before notifyDataSetChanged, so the pager
        // never sees a mix of old and new pages.
        pagerAdapter.statsPageList = null;
        pagerAdapter.statsPages.clear();
        this.statsPageList = statsPageList;
        pagerAdapter.statsPageList = statsPageList;
        pagerAdapter.statsPages.addAll(StatsPage.from(statsPageList));
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);

        // The same list object is shared with onSaveInstanceState and filterPopup, so it is
        // cleared and refilled rather than replaced.
        filters.clear();
        filters.addAll(statsPageList.filters());
        filterPopup.setFilters(filters);

        setLoadingVisible(false);
    }

    /**
     * Toggles between the loading view and the pager: true shows loading and removes the pager,
     * and false does the opposite. The no-internet view is hidden in both cases, so a successful
     * load after an error clears it.
     */
    public void setLoadingVisible(boolean loading) {
        int visibility = View.VISIBLE;
        if (loadingView != null) {
            loadingView.setVisibility(loading ? visibility : View.GONE);
        }
        if (viewPager != null) {
            viewPager.setVisibility(loading ? View.GONE : visibility);
        }
        if (noInternetView != null) {
            noInternetView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the no-internet view, hides the loading view and makes the retry button call the given
     * listener; the pager's visibility is left unchanged.
     */
    public void showNoInternet(final RetryListener listener) {
        if (noInternetView != null) {
            noInternetView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (retryButton != null) {
            retryButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    listener.onRetry();
                }
            });
        }
    }

    @Override
    public void onEvent(Object event) {
        // Events can arrive while the fragment is not attached. They are dropped then, since the
        // handlers below use the activity and the adapter.
        if (!isAdded()) {
            return;
        }
        // Placeholder triggers a fetch with the current params. StringPair sets one request
        // parameter without fetching, and StatsFilterHolder opens a single-choice dialog of that
        // filter's options.
        if (event instanceof Placeholder) {
            loadStats();
        } else if (event instanceof StringPair) {
            StringPair selection = (StringPair) event;
            pagerAdapter.getStatsHelper().setParam(selection.first, selection.second);
        } else if (event instanceof StatsFilterHolder) {
            final StatsFilterHolder filterHolder = (StatsFilterHolder) event;
            final MissionControlStatsFilter filter = (filterHolder).filter;

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            List<MissionControlStatsFilterOption> options = filter.options();
            SpannableStringBuilder[] items = new SpannableStringBuilder[options.size()];
            for (int i = 0; i < options.size(); ++i) {
                MissionControlStatsFilterOption option = options.get(i);
                // Each row reads label, space, field value, with the label in bold and an optional
                // subtitle on its own line at 80 percent size. For example, label Views, value 10
                // and subtitle Last 7 days give a 20-character text, so bold covers 0 to 5 and the
                // subtitle span starts at 20 minus 11, which is 9.
                SpannableStringBuilder spannableLabel = new SpannableStringBuilder();

                spannableLabel.append(option.label()).append(" ").append(option.field_value());
                spannableLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, option.label().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (TextUtils2.hasText(option.subtitle())) {
                    spannableLabel.append("\n");
                    spannableLabel.append(option.subtitle());

                    int subTitleStart = spannableLabel.length() - option.subtitle().length();
                    spannableLabel.setSpan(new RelativeSizeSpan(0.8f), subTitleStart, spannableLabel.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                items[i] = spannableLabel;
            }
            // Passed as the pre-checked row; AlertDialog checks no row when this is -1.
            int checkedItem = Filter.getSelectedIdx(filter.options());

            builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    applyFilterOption(filter, dialog, which);
                }
            });
            filterDialog = builder.create();
            filterDialog.show();
        }
    }

    /**
     * Sets the chosen option's field value as the request parameter named by the filter's field
     * name, then reloads. which is the tapped row, and rows match options by index because the
     * dialog was built from the same list. With null options nothing is set, but the dialog is
     * still dismissed.
     */
    public void applyFilterOption(MissionControlStatsFilter filter, DialogInterface dialog, int which) {
        if (filter.options() != null) {
            pagerAdapter.getStatsHelper().setParam(filter.field_name(), filter.options().get(which).field_value());
            loadStats();
        }
        dialog.dismiss();
    }

    @Override
    public boolean shouldCloseOnBack() {
        if (filterPopup.popupWindow.isShowing()) {
            filterPopup.popupWindow.dismiss();
            return true;
        }
        super.shouldCloseOnBack();
        return false;
    }

    public static void handleMapReady(MapView view, com.google.android.gms.maps.GoogleMap map) {
        // Resumes the map view: its delegate when it has one, otherwise the lifecycle steps it
        // queued before the delegate was created.
        view.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Creates and initializes a MapView once per process
        if (!mapInitialized) {
            mapInitialized = true;
            MapView mapView = new MapView(getActivity());
            mapView.onCreate(null);
            mapView.getMapAsync(map -> handleMapReady(mapView, map));
        }

        BaseActivity activity = (BaseActivity) getActivity();
        toolbarHelper = activity.appBarHelper;
        toolbarHelper.setTitleText(toolbarHelper.getContext().getString(R.string.stats), dateRange);
        tabLayout = toolbarHelper.ensureTabLayout();
        if (tabLayout != null) {
            if (!DeviceUtils.isTablet(getActivity())) {
                tabLayout.setTabMode(1);
            }
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof ListenerHolder) {
            eventBus = ((ListenerHolder) activity).getListenerRegistry();
            eventBus.addListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Transaction view model holds the saved state bundle
        stateViewModel = AppHelpers.getTransactionViewModel(this, new Bundle());
        pagerAdapter = new ShopStatsPagerAdapter(getChildFragmentManager(), Referrer.fromBundle(getArguments()).toString());

        filters = new ArrayList<>();

        Bundle state = stateViewModel.data;
        StatsDashboardRequest request = new StatsDashboardRequest(ShopInfoCache.getInstance().shopId);
        // A present key whose bundle is null still leaves the default request in place.
        if (state.containsKey("stats_request_helper")) {
            Bundle requestBundle = state.getBundle("stats_request_helper");
            if (requestBundle != null) {
                request = StatsDashboardRequest.fromBundle(requestBundle);
            }
        }
        pagerAdapter.statsHelper = request;

        if (state.containsKey("stats_pages")) {
            statsPageList = state.getParcelable("stats_pages");
            if (statsPageList != null) {
                pagerAdapter.statsPageList = statsPageList;
                pagerAdapter.statsPages.addAll(StatsPage.from(statsPageList));
            }
        }

        if (state.containsKey("stats_filters")) {
            // This replaces the list made above, so later in-place updates in showStatsPages act
            // on the restored list.
            filters = state.getParcelableArrayList("stats_filters");
        }

        if (state.containsKey("stats_filter_date_range")) {
            dateRange = state.getString("stats_filter_date_range");
        }

        viewModel = new ViewModelProvider(this, viewModelFactory).get(PrimaryStatsViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.stats_filter, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stats_activity_pager, container, false);

        viewPager = view.findViewById(R.id.viewpager);
        loadingView = view.findViewById(R.id.loading_view);
        noInternetView = view.findViewById(R.id.no_internet);
        retryButton = view.findViewById(R.id.btn_retry_internet);

        return view;
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog is not left showing after the fragment is destroyed.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (eventBus != null) {
            eventBus.removeListener(this);
        }
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the filter popup at the top, offset down by the top inset. Other items return
        // false and are left to other handlers.
        if (item.getItemId() == R.id.menu_filter) {
            StatsFilterPopup filterPopup = this.filterPopup;
            filterPopup.popupWindow.showAtLocation(filterPopup.anchorView, Gravity.TOP, 0,
                    DeviceUtils.getTopInset(filterPopup.anchorView.getContext().getResources()));
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = stateViewModel.data;
        state.putBundle("stats_request_helper", StatsDashboardRequest.toBundle(pagerAdapter.getStatsHelper()));
        state.putParcelable("stats_pages", statsPageList);
        state.putParcelableArrayList("stats_filters", filters);
        state.putString("stats_filter_date_range", dateRange);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager.setAdapter(pagerAdapter);
        View pagerView = view.findViewById(R.id.viewpager);
        // Cleared first so that only the listener added below is attached.
        viewPager.clearOnPageChangeListeners();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Starts at -1, so the first selected page always logs, and reselecting the same
            // position logs nothing.
            public int lastPosition = -1;

            @Override
            public void onPageSelected(int position) {
                AnalyticsTracker2 tracker = getAnalyticsTracker();
                // Logs only when a tracker exists, the position changed and the position is a
                // valid index into statsPages, which guards the get below.
                if (tracker != null &&
                        position != lastPosition &&
                        pagerAdapter.statsPages.size() > position) {
                    lastPosition = position;
                    HashMap<AnalyticsLogAttribute, Object> attributes = pagerAdapter.statsPages.get(position).getTrackingParameters();
                    attributes.put(AnalyticsLogAttribute.SHOP_ID, ShopInfoCache.getInstance().shopId.getId());
                    attributes.put(AnalyticsLogAttribute.CHANNEL, StatsPage.getChannelName(statsPageList));

                    tracker.logEvent("your_shop_stats_ui_page_changed", attributes);
                }
            }
        });

        filterPopup = new StatsFilterPopup(getActivity(), pagerView);
        // filters may already hold entries restored in onCreate, so the popup gets them before any
        // fetch.
        if (!filters.isEmpty()) {
            filterPopup.setFilters(filters);
        }
        retryListener = () -> loadStats();

        // The observer is bound to the view's lifecycle, so each new view observes again. Fetches
        // only when onCreate restored no pages.
        viewModel.getState().observe(getViewLifecycleOwner(), this::onStatsStateChanged);
        if (pagerAdapter.statsPages.isEmpty()) {
            loadStats();
        }
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
        AnalyticsTracker2 tracker = super.getAnalyticsTracker();
        if (tracker != null) {
            tracker.setAttribute(AnalyticsLogAttribute.SHOP_ID, ShopInfoCache.getInstance().shopId.getId());
            tracker.setAttribute(AnalyticsLogAttribute.REF_TAG, "mission_control_1");
        }
        return tracker;
    }

    @Override
    public String getTrackingName() {
        return "your_shop_stats";
    }

    /**
     * Static, so it is shared by every instance of this fragment in the process. It is set in
     * onActivityCreated and never reset in this class.
     */
    public static boolean mapInitialized;
}
