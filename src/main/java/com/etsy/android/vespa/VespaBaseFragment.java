package com.etsy.android.vespa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.models.interfaces.IServerDrivenAction;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.card.AdapterConfig;
import app.card.HomeFeed;
import app.card.HomeSectionAdapter;
import app.card.Section;
import app.di.network.ServiceLocator;
import app.etsy.di.RequestBuilder;
import app.home.paging.Paginator;
import app.resources.AppColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * A list of server-driven sections. The page is fetched by fetchDashboard, handed to
 * onApiResult or onDashboardResponse, and shown by displayPage. Pull-to-refresh fetches again.
 */
public abstract class VespaBaseFragment<T> extends TrackingBaseFragment
        implements AdapterConfig, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeSectionAdapter adapter;
    /** Set once the base's onViewCreated has shown or requested the page. */
    private boolean pageStarted;

    public int getLayoutId() {
        return LayoutIds.fragment_baserecyclerview;
    }

    public String getApiUrl() {
        return null;
    }

    public Class<T> getPageClass() {
        return null;
    }

    public Paginator getPaginator() {
        return null;
    }

    public Paginator getPagination() {
        return getPaginator();
    }

    public Paginator getSuggestionState() {
        return getPagination();
    }

    public String getScreenName() {
        return getTrackingName();
    }

    /**
     * Returns true when the back press was consumed.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public void onEvent(Object event) {
    }

    /**
     * Handles a server-driven action of the item at the given positions: its request is sent, and
     * the page is fetched again once it succeeds if the action asks for a refresh.
     */
    public void handleAction(PositionList positions, IServerDrivenAction action) {
        if (action == null || action.getPath() == null) {
            return;
        }
        EtsyRequest.RequestMethod method = EtsyRequest.RequestMethod.POST;
        if (action.getMethod() != null) {
            method = EtsyRequest.RequestMethod.valueOf(action.getMethod().toUpperCase(Locale.US));
        }
        EtsyRequest<EmptyResult> request = new EtsyRequest<>(action.getPath(), method, EmptyResult.class,
                EtsyRequest.EndpointType.APIv3);
        if (action.getParams() != null && !action.getParams().isEmpty()) {
            request.setPayload(action.getParams().toJSON().getBytes(StandardCharsets.UTF_8));
            request.setContentType("application/json");
        }
        RequestBuilder<EmptyResult> builder = new RequestBuilder<>(request);
        final boolean refreshNeeded = action.isRefreshNeeded();
        builder.resultListener = result -> {
            // The page is fetched again when the action changed what the server shows.
            if (result.success && refreshNeeded) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(this::onRefresh);
            }
        };
        ServiceLocator.requestManager.addJob(this, builder.createJob());
    }

    /**
     * Requests the page at getApiUrl, read as getPageClass; the result goes to onDashboardResponse
     * (and from there to onApiResult). A subclass with its own request overrides this.
     */
    public void fetchDashboard() {
        String url = getApiUrl();
        Class<T> pageClass = getPageClass();
        if (url == null || pageClass == null) {
            showError();
            return;
        }
        // getApiUrl names the whole path ("/etsyapps/v3/bespoke/..."); a v3 request adds the v3 prefix itself
        String v3Prefix = app.config.AppConfig.getInstance().configMap.getString(app.config.ConfigKeys.V3_PATH_PREFIX);
        if (v3Prefix != null && !v3Prefix.isEmpty() && url.startsWith(v3Prefix + "/")) {
            url = url.substring(v3Prefix.length());
        }
        EtsyRequest request = new EtsyRequest(url, EtsyRequest.RequestMethod.GET, pageClass,
                EtsyRequest.EndpointType.APIv3);
        RequestBuilder builder = new RequestBuilder(request);
        // the result is ready on the request's worker thread; the page is shown on the main thread
        builder.resultListener = result -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onDashboardResponse(result));
        ServiceLocator.requestManager.addJob(this, builder.createJob());
    }

    public void onDashboardResponse(ApiResult payload) {
        onApiResult(payload);
    }

    public void onApiResult(ApiResult<? extends HomeFeed> apiResult) {
        setRefreshing(false);
        if (apiResult != null && !apiResult.results.isEmpty()) {
            displayPage(apiResult.getFirstResult());
        } else {
            showError();
        }
    }

    /**
     * Replaces the shown sections with those of the page.
     */
    public void displayPage(HomeFeed page) {
        setRefreshing(false);
        if (adapter == null) {
            return;
        }
        adapter.clearAll();
        if (page != null && page.getListSections() != null) {
            for (Section section : page.getListSections()) {
                adapter.addSection(section);
            }
        }
        onContentLoaded();
    }

    public void onContentLoaded() {
    }

    public void showError() {
        setRefreshing(false);
        if (adapter != null) {
            adapter.removeLoadingIndicator();
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void saveDashboard(Bundle bundle) {
        if (adapter != null) {
            adapter.saveState(bundle);
        }
    }

    public void restoreDashboard(Bundle savedInstanceState) {
        if (adapter != null) {
            adapter.restoreState(savedInstanceState);
        }
    }

    public void restoreViewState(Bundle inState) {
        restoreDashboard(inState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setColorSchemeResources(AppColorRes.clg_color_black);
        }

        recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        adapter = new HomeSectionAdapter(getActivity(), null, this, null);
        // A grid of the factory's span count, each element as wide as the factory says.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), adapter.viewHolderFactory.spanCount);
        layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageStarted = true;
        if (savedInstanceState != null) {
            restoreViewState(savedInstanceState);
        } else {
            adapter.addLoadingIndicator();
            fetchDashboard();
        }
    }

    /**
     * A screen that names its page class but leaves the base's onViewCreated out (the social
     * content creator's landing) gets its first page requested here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!pageStarted && savedInstanceState == null && getPageClass() != null && adapter != null) {
            pageStarted = true;
            adapter.addLoadingIndicator();
            fetchDashboard();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveDashboard(outState);
    }

    @Override
    public void onDestroyView() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
        swipeRefreshLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        setRefreshing(true);
        fetchDashboard();
    }
}
