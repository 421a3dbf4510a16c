/*
 * Shows the seller dashboard. fetchDashboard requests it off the main thread, maps it and passes
 * it to onDashboardResponse, which shows an empty Page or calls bindDashboardPage. Binding picks
 * out the shop advisor item and feeds its suggestions to a separate list when the layout has one.
 * It then asks for a deprecation banner and ends in showPageWithBanner, with or without that
 * banner. The stats range is shared state: it is sent with each dashboard request, changed by
 * "date_range" events and kept across recreation, while every Rx subscription sits in one
 * CompositeDisposable cleared with the view.
 */
package com.etsy.android.soe.ui.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.lib.models.apiv3.sdl.Page;
import com.etsy.android.lib.requests.EtsyShopChannelType;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.marketingtools.MissionControlDashboardPage;
import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;
import com.etsy.android.soe.ui.dashboard.stats.StatsPickerDateRange;
import com.etsy.android.vespa.VespaBaseFragment;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisor;

import java.util.ArrayList;
import java.util.List;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;
import app.card.HomeSectionAdapter;
import app.card.ViewHolderFactory;
import app.convo.factory.SchedulerProvider;
import app.dashboard.MissionControlMapper;
import app.dashboard.SellerDashboardRepository;
import app.dashboard.SunsetBannerRepository;
import app.dashboard.overview.DashboardAdapter;
import app.dashboard.overview.DashboardSectionList;
import app.dashboard.overview.EsaBanner;
import app.dashboard.shopadvisor.SuggestionViewHolder;
import app.dashboard.shopadvisor.ShopAdvisorAnimationHelper;
import app.home.paging.Paginator;
import app.home.paging.SuggestionState;
import app.listeners.Listener;
import app.listeners.ListenerHolder;
import app.listeners.stats.NamedPair;
import app.sync.ShopInfoCache;
import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;
public class OverviewFragment extends VespaBaseFragment
        implements Listener, SwipeRefreshLayout.OnRefreshListener, Marker {

    /**
     * This is null when the layout has no separate advisor list, and that null selects the
     * single-list touch handling in onCreateView and skips suggestion binding in
     * bindDashboardPage.
     */
    public RecyclerView shopAdvisorRecyclerView;
    public View suggestionsContainer;
    public View shopAdvisorContainer;

    public SchedulerProvider schedulers;
    /**
     * Holds the dashboard and banner subscriptions; it is cleared rather than disposed in
     * onDestroyView, so later requests can still be added.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public SunsetBannerRepository shopAdvisorService;
    public ShopInfoCache shopContext;
    public SellerDashboardRepository sellerDashboardService;

    public HomeSectionAdapter suggestionAdapter;
    public ShopAdvisorAnimationHelper suggestionsController;
    public DashboardAdapter advisorController;

    public MissionControlDashboardPage dashboardPage;

    /**
     * Sent as the stats range with each dashboard request and to DashboardSectionList, and saved
     * under "time_range" for onCreate to read back.
     */
    public String statsRange = StatsPickerDateRange.DEFAULT.toString();
    public SuggestionState suggestionState = new SuggestionState();

    /**
     * Exposes the inherited recyclerView to the anonymous touch listener in onCreateView.
     */
    public static RecyclerView getRecyclerView(OverviewFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Back is consumed only when the suggestions panel is laid out and gets animated away;
     * otherwise this returns false.
     */
    @Override
    public boolean handleBackPressed() {
        return dismissSuggestions();
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread, any error goes to
     * showError, and tracking the subscription lets onDestroyView drop a late result.
     */
    @Override
    public void fetchDashboard() {
        disposables.add(sellerDashboardService.getSellerDashboardEndpoint()
                .getSellerDashboard(
                        shopContext.shopId,
                        false,
                        true,
                        EtsyShopChannelType.ETSY_SHOP.toString(),
                        statsRange)
                .map(MissionControlMapper.INSTANCE)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onDashboardResponse, error -> showError()));
    }

    @Override
    public Paginator getSuggestionState() {
        return suggestionState;
    }

    /**
     * Reloads only for a "date_range" pair whose value differs from the current range, so picking
     * the range already shown does not refetch.
     */
    @Override
    public void onEvent(Object event) {
        if (event instanceof NamedPair) {
            NamedPair stats = (NamedPair) event;
            if ("date_range".equals(stats.key)
                    && !statsRange.equals(stats.value)) {
                statsRange = stats.value;
                onRefresh();
            }
        }
    }

    /**
     * Registers with a ListenerHolder host for events; onDetach removes the same registration, so
     * the two stay paired.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof ListenerHolder) {
            ((ListenerHolder) activity).getListenerRegistry().addListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, which attaches it to the suggestions container and hands it
        // to DashboardAdapter.
        suggestionsController = new ShopAdvisorAnimationHelper();
        if (savedInstanceState != null) {
            statsRange = savedInstanceState.getString("time_range");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        inflater.inflate(R.layout.esa_banner_item, null, false);
        shopAdvisorRecyclerView = (RecyclerView) view.findViewById(R.id.shop_advisor_recycler_view);
        suggestionsContainer = view.findViewById(R.id.shop_suggestions_container);

        suggestionsController.view = suggestionsContainer;
        shopAdvisorContainer = view.findViewById(R.id.shop_advisor_container);

        // True when the layout lacks the separate advisor list; DashboardAdapter is told which of
        // the two layouts it is in.
        boolean independentScrolling = shopAdvisorRecyclerView == null;
        ((HomeSectionAdapter) adapter).loading = true;
        advisorController = new DashboardAdapter(
                getActivity(),
                getTracker(),
                (HomeSectionAdapter) adapter,
                this,
                suggestionsController,
                independentScrolling);
        // advisorController takes the main adapter's recycled view pool and is registered as one
        // of its child factories.
        ViewHolderFactory viewHolderFactory = ((HomeSectionAdapter) adapter).viewHolderFactory;
        advisorController.recycledViewPool = viewHolderFactory.recycledViewPool;
        viewHolderFactory.childFactories.add(advisorController);
        // The main list shows no scrollbar and takes no part in nested scrolling.
        recyclerView.setVerticalScrollBarEnabled(false);
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        View scroller = view.findViewById(R.id.nested_scroll_view);
        if (shopAdvisorRecyclerView == null) {
            // While suggestions are laid out, a touch-down on any item other than a suggestion is
            // intercepted so it never reaches that item; touches on empty space or on a suggestion
            // pass through.
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        View child = rv.findChildViewUnder(e.getX(), e.getY());
                        if (child != null && !(getRecyclerView(OverviewFragment.this)
                                .getChildViewHolder(child) instanceof SuggestionViewHolder)) {
                            return suggestionsController.isLaidOut();
                        }
                    }
                    return false;
                }
            });
            // A touch-down that the list handles itself collapses the suggestions, and it is
            // consumed only if they were showing.
            recyclerView.setOnTouchListener((v, e) -> e.getAction() == MotionEvent.ACTION_DOWN
                    && dismissSuggestions());
            // While suggestions are laid out the outer scroller consumes every touch, so it cannot
            // scroll beneath them.
            scroller.setOnTouchListener((v, e) -> suggestionsController.isLaidOut());
        } else {
            // In the separate-list layout, suggestions get their own adapter, which also uses
            // advisorController as a child factory and is set as suggestionsController's listener.
            shopAdvisorRecyclerView.setNestedScrollingEnabled(false);
            shopAdvisorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            suggestionAdapter = new HomeSectionAdapter(getActivity(), getTracker(), this, null);
            suggestionAdapter.loading = true;
            suggestionsController.listener = suggestionAdapter;
            suggestionAdapter.viewHolderFactory.addChildFactory(advisorController);
            shopAdvisorRecyclerView.setAdapter(suggestionAdapter);
            ((View) scroller.getParent()).setNestedScrollingEnabled(false);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending requests so that a late dashboard or banner result never reaches views
        // that no longer exist.
        disposables.clear();
    }

    @Override
    public void onDetach() {
        if (getActivity() instanceof ListenerHolder) {
            ((ListenerHolder) getActivity()).getListenerRegistry().removeListener(this);
        }
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Precondition: the host activity must implement SwipeRefreshLayout.OnRefreshListener, or this cast
        // throws. Null only when detached.
        SwipeRefreshLayout.OnRefreshListener activity = (SwipeRefreshLayout.OnRefreshListener) getActivity();
        if (activity != null) {
            activity.onRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("time_range", statsRange);
    }

    @Override
    public void onDashboardResponse(ApiResult payload) {
        // This empty page is shown when the response is null or has no results.
        Page stats = new Page();
        // The first result is cast to MissionControlDashboardPage and bound, and the banner
        // request displays it later, so the empty page is skipped.
        if (payload != null && !payload.results.isEmpty()) {
            MissionControlDashboardPage dashboardPage = (MissionControlDashboardPage) payload.getFirstResult();
            bindDashboardPage(dashboardPage);
            return;
        } else if (shopAdvisorContainer != null) {
            shopAdvisorContainer.setVisibility(View.GONE);
        }
        displayPage(stats);
    }

    public final void bindDashboardPage(final MissionControlDashboardPage dashboardPage) {
        this.dashboardPage = dashboardPage;
        // Stores the first shop advisor item for the animation helper in both layouts; a page
        // without one leaves the earlier advisor in place.
        for (DashboardItem item : dashboardPage.list()) {
            if (item instanceof MissionControlDashboardShopAdvisor) {
                suggestionsController.advisor = (MissionControlDashboardShopAdvisor) item;
                break;
            }
        }
        // Copies the list so that removing the advisor below leaves dashboardPage whole for
        // saveDashboard.
        final ArrayList<DashboardItem> itemList = new ArrayList<>(dashboardPage.list());
        // For example, items [A, advisor, B] leave [A, B] for the main list while the advisor's
        // suggestions replace the side list's items; without an advisor clearAll is called, and
        // the container is hidden whenever the side list ends up empty.
        if (shopAdvisorRecyclerView != null) {
            MissionControlDashboardShopAdvisor shopAdvisor = null;
            for (DashboardItem item : dashboardPage.list()) {
                if (item instanceof MissionControlDashboardShopAdvisor) {
                    shopAdvisor = (MissionControlDashboardShopAdvisor) item;
                    itemList.remove(item);
                    break;
                }
            }
            if (shopAdvisor != null) {
                List<ShopAdvisorSuggestionItem> suggestions = ShopAdvisorSuggestionItem
                        .wrapAll(shopAdvisor.shop_advisor_suggestions());
                suggestionAdapter.items.clear();
                suggestionAdapter.items.addAll(suggestions);
                suggestionAdapter.notifyDataSetChanged();
            } else {
                suggestionAdapter.clearAll();
            }
            suggestionsContainer.setVisibility(suggestionAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
            // Shown on every bind, undoing the GONE that an empty response set.
            shopAdvisorContainer.setVisibility(View.VISIBLE);
        }

        // Both outcomes lead to showPageWithBanner; a failed banner request passes null, so the
        // page still appears without a banner.
        disposables.add(shopAdvisorService.getSunsetBannersEndpoint()
                .getSoeDeprecationBanner(shopContext.shopId)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        result -> showPageWithBanner(dashboardPage, itemList, result),
                        error -> showPageWithBanner(dashboardPage, itemList, null)));
    }

    /**
     * Called on back press and from touches; it returns whether the suggestions were laid out and
     * so asked to animate away.
     */
    public final boolean dismissSuggestions() {
        if (suggestionsController.isLaidOut()) {
            suggestionsController.animateIn(null);
            return true;
        }
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showPageWithBanner(
            MissionControlDashboardPage dashboardPage,
            ArrayList<DashboardItem> pageItems,
            SunsetBannerInfoResponse sunsetData) {
        // Rebuilds the page as a copy that carries pageItems in place of its own list, adds the
        // current range, and wraps the sunset data in an EsaBanner only when there is some.
        displayPage(new DashboardSectionList(
                dashboardPage.copy(
                        dashboardPage.title(),
                        dashboardPage.metadata(),
                        dashboardPage.messageCard(),
                        pageItems),
                statsRange,
                sunsetData != null
                        ? new EsaBanner(sunsetData)
                        : null));
    }

    @Override
    public void restoreDashboard(Bundle savedInstanceState) {
        // Acts only on a bundle that saveDashboard filled; rebinding also requests the banner
        // again.
        if (savedInstanceState != null && savedInstanceState.containsKey("results")) {
            MissionControlDashboardPage pageData = savedInstanceState.getParcelable("results");
            bindDashboardPage(pageData);
        }
    }

    @Override
    public void saveDashboard(Bundle bundle) {
        // Nothing is saved until a page has been bound, so restoreDashboard then finds no
        // "results" key.
        if (dashboardPage != null) {
            bundle.putParcelable("results", dashboardPage);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard_overview;
    }

    @Override
    public final String getScreenName() {
        return "";
    }
}
