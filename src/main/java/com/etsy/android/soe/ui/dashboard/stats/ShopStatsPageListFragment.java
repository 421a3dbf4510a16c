/*
 * Shows one shop stats page in a list, fetched through PageStatsViewModel. The request comes from
 * a StatsDashboardRequest plus a URL slug, restored from saved state or arguments. Filter events
 * and stats actions delivered through the activity's listener registry change the request's params
 * and trigger a refresh. loadStatsPage runs the fetch off the main thread and pushes the result
 * into the view model, whose LiveData observer (set in onViewCreated) routes each state to
 * showStatsPage or showError. With pagination on, a response whose first item is an all-listings
 * section updates the offset, and while a list adapter is set the new entries are appended to the
 * first section instead of replacing the page.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.core.http.url.BaseHttpUrl;
import com.etsy.android.lib.core.http.url.EtsyApiV3Url;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.lib.models.cardviewelement.stats.StatsPage;
import com.etsy.android.lib.models.stats.Modules;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.lib.models.stats.StatsEntry;
import com.etsy.android.lib.models.stats.StatsNestedListItem;
import com.etsy.android.lib.models.stats.StatsPagination;
import com.etsy.android.soe.R;
import com.etsy.android.vespa.VespaBaseFragment;
import com.etsy.etsyapi.models.resource.shop.$$AutoValue_MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionAllListings;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;

import app.card.HomeSectionAdapter;
import app.card.ViewHolderFactory;
import app.home.paging.Paginator;
import app.home.paging.SuggestionState;
import app.di.network.ViewModelFactoryImpl;
import app.listeners.Listener;
import app.listeners.ListenerHolder;
import app.listeners.stats.NamedPair;
import app.listeners.stats.StatsActionHolder;
import app.log.AnalyticsTracker;
import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;
import app.data.util.TextUtils2;
import app.listing.spec.ConfigRequest;
import app.sync.ShopInfoCache;
import app.shop.stats.LoadPageErrorConsumer;
import app.shop.stats.LoadPageSuccessConsumer;
import app.shop.stats.PageStatsMapper;
import app.shop.stats.PageStatsState;
import app.shop.stats.PageStatsViewModel;
import app.shop.stats.chart2.StatsChartListener;
import app.shop.stats.chart2.StatsModuleAdapter;
import app.feed.decoration.BottomSpacingDecoration;
import app.stats.dashboard.filter.StatsDashboardRequest;
import app.ui.nav.Navigator;
import app.listing.gallery.ContextBaseAdapter;
import app.deserializers.ApiPayload;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

import io.reactivex.Single;

public class ShopStatsPageListFragment extends VespaBaseFragment implements Listener, Marker {

    /**
     * Must be assigned before onCreate, which passes it to ViewModelProvider to obtain the view
     * model.
     */
    public ViewModelFactoryImpl viewModelFactory;
    public PageStatsViewModel viewModel;

    /**
     * Sent as page_id. getApiUrl adds it whenever it is non-null, while loadStatsPage adds it only
     * when non-empty; restoreState defaults it to "".
     */
    public String urlSlug;
    /**
     * The list adapter that receives appended StatsEntry rows, separate from the inherited section
     * adapter. showStatsPage uses it only when non-null and clears it after one append.
     */
    public ContextBaseAdapter<StatsNestedListItem> adapter;
    public StatsDashboardRequest requestHelper;
    /**
     * Starts as a SuggestionState in onCreate. It is replaced by a StatsPagination when a
     * response's first item is an all-listings section, or when restoreViewState finds the saved
     * flag.
     */
    public Paginator pagination;
    /**
     * Reset only in onViewCreated within this class, so the reach-bottom event is logged at most
     * once per view.
     */
    public boolean loadingMore;
    public boolean usePagination;
    public View loadingView;
    public ConfigRequest statsAdapterConfig;
    /**
     * Passed to each StatsPage that is built, and kept across recreation through the saved state.
     */
    public int position = 0;

    /**
     * The cast to VespaBaseFragment<?> reaches the inherited adapter field, because this class
     * declares its own field named adapter that hides it.
     */
    public static HomeSectionAdapter getStatsAdapter(ShopStatsPageListFragment fragment) {
        return (HomeSectionAdapter) ((VespaBaseFragment<?>) fragment).adapter;
    }

    @Override
    public String getApiUrl() {
        StatsDashboardRequest requestHelper = this.requestHelper;
        String urlSlug = this.urlSlug;
        EtsyApiV3Url.EtsyApiV3UrlBuilder urlBuilder =
                new EtsyApiV3Url.EtsyApiV3UrlBuilder(requestHelper.path);
        HashMap<String, String> params = new HashMap<>();
        if (urlSlug != null) {
            params.put("page_id", urlSlug);
        }
        // Applied after page_id, so a page_id entry already in the request params overrides the
        // slug.
        params.putAll(requestHelper.params);
        urlBuilder.addQueryParams(params);
        return urlBuilder.build().getUrl();
    }

    @Override
    public Paginator getPagination() {
        return pagination;
    }

    /**
     * Filter changes arrive as NamedPair and refresh only when the value actually differs. Stats
     * actions are handled only while this fragment is user-visible, so hidden pages ignore them.
     */
    @Override
    public void onEvent(Object object) {
        if (object instanceof NamedPair) {
            NamedPair event = (NamedPair) object;
            // EqualsBuilder treats two nulls as equal, so clearing a key that is already absent
            // triggers no refresh.
            if (!new EqualsBuilder().append(event.value, (String) requestHelper.params.get(event.key)).build()) {
                requestHelper.setParam(event.key, event.value);
                onRefresh();
            }
        } else if (object instanceof StatsActionHolder && getUserVisibleHint()) {
            MissionControlStatsAction action = ((StatsActionHolder) object).action;
            String path = action.path();
            // If the action is not for this fragment's endpoint, launch a new view
            // for the action's endpoint.
            if (TextUtils2.isNotEmpty(path) && !requestHelper.path.equals(path)) {
                // Uses the action's path as the base URI and appends each param as a query
                // parameter, so the opened page receives the action's filters.
                Uri.Builder builder = Uri.parse(action.path()).buildUpon();
                if (action.params() != null) {
                    for (MissionControlStatsParams param : action.params()) {
                        builder.appendQueryParameter(param.field_name(), param.field_value());
                    }
                }
                Navigator.createFromFragment(this)
                        .createActivityNavigatorWithReferrer()
                        .openUri(builder.build(), false);
            // otherwise apply the action's params to this page and reload it
            } else if (action.params() != null && !action.params().isEmpty()) {
                // Same-endpoint actions mutate this request in place, and the refresh then reloads
                // with the new params.
                for (MissionControlStatsParams param : action.params()) {
                    requestHelper.setParam(param.field_name(), param.field_value());
                }
                onRefresh();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the removal in onDetach. Without it, filter and action events from the
        // activity never reach onEvent.
        if (activity instanceof ListenerHolder) {
            ((ListenerHolder) getActivity()).getListenerRegistry().addListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and saved state wins over arguments, so params changed after
        // creation (filters, offsets) survive recreation.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else if (getArguments() != null) {
            restoreState(getArguments());
        }
        super.onCreate(savedInstanceState);

        // Fallback for when neither bundle held a request: it targets the shop in ShopInfoCache.
        if (requestHelper == null) {
            requestHelper = new StatsDashboardRequest(ShopInfoCache.getInstance().shopId);
        }

        pagination = new SuggestionState();

        // Scoped to this fragment, so the view model and the disposables it holds outlive
        // configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PageStatsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Must run after super.onCreateView, which sets up the section adapter. The stats factory
        // joins its child factories and shares its recycled view pool, so stats module views are
        // recycled together with the other section views.
        ViewHolderFactory statsAdapter = new StatsModuleAdapter(getActivity(), getTracker(),
                new WeakFragmentHolder(this), super.adapter, statsAdapterConfig

        );
        ViewHolderFactory factory = ((HomeSectionAdapter) super.adapter).viewHolderFactory;
        statsAdapter.recycledViewPool = factory.recycledViewPool;
        factory.childFactories.add(statsAdapter);

        return view;
    }

    @Override
    public void onDetach() {
        if (getActivity() instanceof ListenerHolder) {
            ((ListenerHolder) getActivity()).getListenerRegistry().removeListener(this);
        }

        super.onDetach();
    }

    @Override
    public void restoreViewState(Bundle inState) {
        // Swaps in a StatsPagination before the pagination restores itself, so the saved paging
        // state is read by the same type that wrote it.
        if (inState != null && inState.getBoolean("has_stats_pagination")) {
            pagination = new StatsPagination();
        }
        ((HomeSectionAdapter) super.adapter).restoreState(inState);
        getPagination().onViewStateRestored(inState);
    }

    @Override
    public void onRefresh() {
        // Clears the saved batch offset, so a refresh requests the list from its start rather than
        // from the last loaded batch.
        requestHelper.setParam("inv_offset", null);
        super.onRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the keys that restoreState reads back; has_stats_pagination is read by
        // restoreViewState instead.
        outState.putInt("position", position);
        outState.putString("url_slug", urlSlug);
        outState.putBoolean("stats_use_pagination", usePagination);
        outState.putBoolean("has_stats_pagination", pagination instanceof StatsPagination);

        if (requestHelper != null) {
            outState.putBundle("stats_request_helper",
                    StatsDashboardRequest.toBundle(requestHelper));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingMore = false;

        recyclerView.addItemDecoration(new BottomSpacingDecoration(
                (int) getResources().getDimension(R.dimen.clg_space_16)));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                HomeSectionAdapter adapter = getStatsAdapter(ShopStatsPageListFragment.this);

                // Fires when the second-to-last item becomes the last visible one. With 12 items,
                // lastIndex is 11 and the event fires at lastVisible 10. Equality is exact, so a
                // jump straight to 11 does not fire, and lastIndex > 0 needs at least two items.
                if (!adapter.sections.isEmpty()) {
                    if (!loadingMore) {
                        // Assumes the list uses a GridLayoutManager; any other layout manager
                        // throws ClassCastException here.
                        int lastVisible = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        int lastIndex = recyclerView.getAdapter().getItemCount() - 1;
                        if (lastIndex > 0 && lastVisible == lastIndex - 1) {
                            loadingMore = true;
                            // Only logs the event; loading the next batch goes through
                            // onEntryClicked or fetchDashboard.
                            getAnalyticsTracker().logEvent("your_shop_stats_ui_reach_bottom",
                                    new HashMap<AnalyticsLogAttribute, Object>() {{
                                        put(
                                                AnalyticsLogAttribute.SHOP_ID,
                                                ShopInfoCache.getInstance().shopId.getId());
                                    }});
                        }
                    }
                }
            }
        });

        View rootView = getActivity().getWindow().getDecorView();
        rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        // Bound to the view lifecycle, so updates stop when the view is destroyed and the observer
        // is added again with the next view.
        viewModel.getState().observe(getViewLifecycleOwner(), state -> {
            onPageStateChanged(state);
        });

        // The first load is triggered here once the observer is in place, so its result is not
        // missed.
        loadStatsPage();
    }

    /**
     * Loads the next batch of the list the clicked entry belongs to: the request carries the
     * offset the last page set, and the result is appended to the adapter and loading view set by
     * the click.
     */
    public void onEntryClicked() {
        loadStatsPage();
    }

    /** Refreshes go through the stats page request too. */
    @Override
    public void fetchDashboard() {
        loadStatsPage();
    }

    public void loadStatsPage() {
        // Load the stats page for the current slug and filter params
        StatsDashboardRequest requestHelper = this.requestHelper;
        String urlSlug = this.urlSlug;
        // Copies the params, so page_id is added only to this request and never stored in
        // requestHelper.
        HashMap params = new HashMap<>(requestHelper.params);
        if (TextUtils2.isNotEmpty(urlSlug)) {
            params.put("page_id", urlSlug);
        }
        // The payload's key is used as the request URL and its values as the request params.
        ApiPayload payload = requestHelper.requestWithParams(params);
        PageStatsViewModel viewModel = this.viewModel;
        String url = payload.key;
        Map requestParams = payload.values;
        Single<ApiResult<MissionControlStatsPageList>> statsPageSingle = viewModel.getShopStatsPageRepository().getShopStatsPageEndpoint()
                .fetchStatsPage(url, requestParams)
                .map(PageStatsMapper.INSTANCE);
        // Fetches on the view model's IO scheduler and delivers on the main thread. The consumers
        // push success or error states into the view model, and the disposable is kept there
        // rather than in the fragment.
        Disposable disposable = statsPageSingle.subscribeOn(viewModel.getSchedulers().ioScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadPageSuccessConsumer(viewModel), new LoadPageErrorConsumer(viewModel));
        viewModel.getDisposables().add(disposable);
    }

    /**
     * Every state other than LoadPageStatsSuccess leads to showError.
     */
    public void onPageStateChanged(PageStatsState state) {
        if (state instanceof PageStatsState.LoadPageStatsSuccess) {
            PageStatsState.LoadPageStatsSuccess successState = (PageStatsState.LoadPageStatsSuccess) state;
            showStatsPage(successState.getStatsPageList(), successState.getResult());
        } else {
            showError();
        }
    }

    public final void showStatsPage(MissionControlStatsPageList statsPageList, ApiResult<MissionControlStatsPageList> result) {
        // A null page list yields a null page, which skips the pagination branch and goes straight
        // to displayPage.
        StatsPage page = statsPageList != null ? new StatsPage(statsPageList, position) : null;
        if (page != null && usePagination) {
            // Takes the first page without a size check, so an empty pages list throws.
            MissionControlStatsPage mainPage = statsPageList.pages().get(0);
            if (!mainPage.list().isEmpty()) {
                MissionControlStatsItem item = mainPage.list().get(0);
                // Only an all-listings section drives paging. A server offset of 10 becomes
                // inv_offset "10", and inv_limit is fixed at "10", so the next request asks for
                // the following ten entries.
                if (item instanceof MissionControlStatsSectionAllListings) {
                    pagination = new StatsPagination(((MissionControlStatsSectionAllListings) item).pagination());
                    requestHelper.setParam("inv_offset",
                            String.valueOf(((StatsPagination) pagination).getOffset()));
                    requestHelper.setParam("inv_limit", "10");
                }
                // Append the next batch of entries to the existing list instead of replacing the page
                if (adapter != null) {
                    // Stops the refresh indicator, because this path returns before displayPage.
                    setRefreshing(false);

                    StatsListSection newSection = new StatsListSection(item, statsPageList);
                    StackedGraphsData newSectionData = newSection.getStackedGraphsData();
                    MissionControlStatsDatasetDefault newSectionDataset = newSectionData.getItems()
                            .get(0).getModules().getDefaultDataset().get(0);
                    // Assumes the section adapter's first section is a StatsListSection with at
                    // least one item and one default dataset, matching the shape of the new
                    // section.
                    StackedGraphsData currentSectionData = ((StatsListSection) ((HomeSectionAdapter) super.adapter).sections.get(0)).getStackedGraphsData();
                    Modules currentModules =
                            currentSectionData.getItems().get(0).getModules();
                    MissionControlStatsDatasetDefault currentDataset =
                            currentModules.getDefaultDataset().get(0);
                    currentSectionData.setAction(newSectionData.getAction());
                    // Existing entries come first, then the new batch: 10 shown plus 10 received
                    // gives a dataset of 20.
                    ArrayList<MissionControlStatsEntry> allEntries = new ArrayList<>(currentDataset.entries());
                    allEntries.addAll(newSectionDataset.entries());
                    ArrayList<MissionControlStatsDatasetDefault> datasets = new ArrayList<>();
                    // Copies the new dataset and replaces only its entries, so every other field
                    // comes from the latest response.
                    $$AutoValue_MissionControlStatsDatasetDefault.Builder datasetBuilder =
                            ($$AutoValue_MissionControlStatsDatasetDefault.Builder) MissionControlStatsDatasetDefault.builder(newSectionDataset);
                    datasetBuilder.entries = allEntries;
                    datasets.add(datasetBuilder.build());
                    currentModules.setDefaultDataset(datasets);
                    // Each new entry is also added as a row to the list adapter, using the channel
                    // filter of the page list just received.
                    for (MissionControlStatsEntry entry : newSectionDataset.entries()) {
                        StatsEntry statsEntry = new StatsEntry(entry, StatsPage.getChannelFilter(statsPageList));
                        adapter.addItem(statsEntry);
                    }

                    // Fed the list adapter's count, not the section adapter's, since the rows were
                    // appended there.
                    pagination.onSuccess(result, adapter.getItemCount());

                    if (!pagination.canLoadContent() && loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }

                    // Both are cleared, so a later response replaces the page unless a caller sets
                    // them again.
                    loadingView = null;
                    adapter = null;
                    return;
                }
            }
        }

        // Full replacement path. Pagination is fed the section adapter's count after the page is
        // displayed.
        displayPage(page);
        pagination.onSuccess(result, ((HomeSectionAdapter) super.adapter).getItemCount());
    }

    /**
     * Defaults are position 0, slug "" and pagination off. requestHelper keeps its current value
     * when the bundle lacks a request.
     */
    public final void restoreState(Bundle savedState) {
        Bundle helperBundle = savedState.getBundle("stats_request_helper");
        if (helperBundle != null) {
            requestHelper = StatsDashboardRequest.fromBundle(helperBundle);
        }
        position = savedState.getInt("position", 0);
        urlSlug = savedState.getString("url_slug", "");
        usePagination = savedState.getBoolean("stats_use_pagination", false);
    }

    /**
     * Prefers the parent's tracker. If a parent exists but has no tracker, a new AnalyticsTracker
     * is built from the parent's tracking name on each call.
     */
    @Override
    public AnalyticsTracker getTracker() {
        if (getParentTracker() == null) {
            return super.getTracker();
        }
        if (getParentTracker().getTracker() == null) {
            return new AnalyticsTracker(getParentTracker().getTrackingName());
        }
        return getParentTracker().getTracker();
    }

    public boolean isEndlessScrollEnabled() {
        return false;
    }

    /**
     * Hands the fragment to StatsModuleAdapter as a chart listener through a WeakReference, so the
     * holder alone does not keep the fragment reachable after it is gone.
     */
    public static class WeakFragmentHolder implements StatsChartListener {
        public final WeakReference<ShopStatsPageListFragment> fragmentRef;

        public WeakFragmentHolder(ShopStatsPageListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
    }
}
