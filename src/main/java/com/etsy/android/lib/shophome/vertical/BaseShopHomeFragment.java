/*
 * Runs the shop home screen: onCreateView makes a refresh layout around one list, and
 * onActivityCreated resolves the shop id and fetches its home page on the view model's IO
 * scheduler. When the view model's live data turns Loaded, showShopHome fills a ShopHomeAdapter
 * and lays it on a span-aware grid. The adapter field is the shared state: refreshContent and the
 * favorite, vacation, search and translation callbacks act on it. The translation callbacks cast
 * it to ShopHomeAdapter, so they expect showShopHome to have run. The fetch lives in a
 * CompositeDisposable cleared in onDestroy, and the layout listener is removed in onDestroyView.
 */
package com.etsy.android.lib.shophome.vertical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.landeria.views.CollageTabLayout;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.lib.models.apiv3.FAQs;
import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.TranslatedPrivacyPolicy;
import com.etsy.android.lib.models.apiv3.TranslatedReview;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.datatypes.ShopHomeSortOption;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.model.ShopHomeReviewViewModel;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;
import com.etsy.android.uikit.util.MachineTranslationViewState;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import app.convo.factory.SchedulerProvider;
import app.di.network.ViewModelFactoryImpl;
import app.etsy.di.Session;
import app.etsy.translations.ShopHomeItem;
import app.etsy.translations.ShopHomeSpanSizeLookup;
import app.etsy.translations.SpanConfig;
import app.shophome.sections.ShopHomeInfo;
import app.shopedit.home2.ShopHomeErrorConsumer;
import app.shopedit.home2.ShopHomeLoadConsumer;
import app.shopedit.home2.ShopHomeMapper;
import app.shopedit.home2.ShopHomeState;
import app.shopedit.home2.ShopHomeViewModel;
import app.sync.ShopInfoCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.parceler.Parcels;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import app.etsy.translations.FaqsTranslationHolder;
import app.etsy.translations.PrivacyPolicyTranslationHolder;
import app.etsy.translations.ReviewsTranslationRepository;
import app.etsy.translations.ShopHomeAdapter;
import io.reactivex.disposables.CompositeDisposable;
import shophome.faq.FaqSection;

/**
 * Shared base of the shop home screens: owns the list, its refresh layout, the section tabs and
 * the translation requests the ShopHomeStateManager starts through it. Subclasses decide what
 * editing, section, listing, sort and action events do.
 */
public abstract class BaseShopHomeFragment extends TrackingBaseFragment
        implements ShopHomeStateManager.Delegate {

    /**
     * Created in onCreateView and null before it, which updateListings, onDestroyView and
     * GlobalLayoutListener check for.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until showShopHome sets it. onCreateView and refreshContent skip it while it is null.
     */
    public RecyclerView.Adapter adapter;
    public CollageTabLayout tabLayout;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * When set, onDestroyView removes it from the list's view tree observer, so it does not
     * outlive the view.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Set in onActivityCreated and used as the key of the home page fetch.
     */
    public EtsyId shopId;
    /**
     * Holds the home page fetch, so onDestroy can dispose it before a late result reaches a dead
     * fragment.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SchedulerProvider schedulers;
    public FaqsTranslationHolder faqsTranslationHolder;
    public PrivacyPolicyTranslationHolder privacyPolicyTranslationHolder;
    public ReviewsTranslationRepository reviewsTranslationRepository;
    /**
     * Must be set before onActivityCreated, which builds ShopHomeViewModel through it.
     */
    public ViewModelFactoryImpl viewModelFactory;
    /**
     * Passed to each new ShopHomeStateManager in showShopHome.
     */
    public Session session;
    public ShopHomeViewModel shopHomeViewModel;

    public abstract void onEditableChanged(boolean isEditable);

    public abstract void onListingClicked(String listingId);

    public abstract void setActionsEnabled(boolean enable);

    /**
     * Rebinds every row of the current adapter and does nothing before showShopHome has set one.
     * Pull-to-refresh, the favorite, vacation, listing and translation callbacks all rebind
     * through here.
     */
    public void refreshContent() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The list sits inside the refresh layout; a pull asks the subclass to refresh.
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        // A fixed id lets the list be found again and gives its saved scroll state a key when the
        // view is recreated.
        recyclerView.setId(R.id.recycler_view);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The spinner is turned off right after the rebind, since refreshContent rebinds in place
        // and has nothing to wait for.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshContent();
            swipeRefreshLayout.setRefreshing(false);
        });
        // On a recreated view the adapter from an earlier showShopHome is still held, so it is
        // attached again at once. On a first creation it is null, and showShopHome attaches it
        // later.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        return swipeRefreshLayout;
    }

    /**
     * Asks for the shop's home page (the shop of the "shop_id" argument, else the signed-in
     * seller's) through the shop home view model once the screen is built, and shows it when it
     * arrives.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // E.g. arguments holding "shop_id" unwrap that parceled id; no arguments, or none under
        // that key, fall back to the id in ShopInfoCache.
        shopId = getArguments() != null && getArguments().containsKey("shop_id")
                ? Parcels.unwrap(getArguments().getParcelable("shop_id")) : ShopInfoCache.getInstance().shopId;
        // Scoped to this fragment, so the view model and its loaded state outlive a recreated
        // view.
        shopHomeViewModel = new ViewModelProvider(this, viewModelFactory).get(ShopHomeViewModel.class);
        // Observed with the view's lifecycle so the observer stops with the view; only a Loaded
        // state is shown here.
        shopHomeViewModel.shopHomeLiveData.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof ShopHomeState.Loaded) {
                showShopHome(((ShopHomeState.Loaded) state).shopHomePage);
            }
        });
        // The fetch and its mapping to a state both run on the IO scheduler, since subscribeOn
        // applies upstream. The load and error consumers run on the main thread and hand the
        // outcome to the view model, whose live data then drives showShopHome.
        disposables.add(shopHomeViewModel.shopEditRepository.requestEndpoint.fetchHomePage(shopId)
                .map(ShopHomeMapper.INSTANCE)
                .subscribeOn(shopHomeViewModel.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopHomeLoadConsumer(shopHomeViewModel), new ShopHomeErrorConsumer(shopHomeViewModel)));
    }

    /**
     * Lays the page out in a ShopHomeAdapter under a state manager of its sections: the shop's
     * cover photo and icon (where it has them), its info, its sections with their listings, then
     * its about story.
     */
    public void showShopHome(final ShopHomePage page) {
        // A new state manager for each page, with this fragment as its delegate, so its search,
        // favorite and translation events come back to the callbacks below.
        ShopHomeStateManager stateManager = ShopHomeStateManager.newInstance(page.getShopSections(), page.getShop(),
                this, getResources(), session);
        ShopHomeAdapter shopHomeAdapter = new ShopHomeAdapter(getActivity(), getTracker(), new ImageUrlChecker(), this);
        shopHomeAdapter.page = page;
        shopHomeAdapter.stateManager = stateManager;
        // The info header takes its favorite flag from the state manager.
        shopHomeAdapter.viewModel = new ShopHomeInfo(page.getShop(), stateManager.isFavorited());
        // The order of the adds is the row order: the cover photo and the icon only when the shop
        // has them, then the info row, then the sections and listings that buildItems appends.
        if (page.getShop().mLargeBanner != null) {
            shopHomeAdapter.items.add(new ShopHomeItem(R.id.view_type_shop_home_cover_photo, page.getShop().mLargeBanner));
        }
        if (page.getShop().getShopIcon() != null) {
            shopHomeAdapter.items.add(new ShopHomeItem(R.id.view_type_shop_home_icon, page.getShop().getShopIcon()));
        }
        shopHomeAdapter.items.add(new ShopHomeItem(R.id.view_type_shop_home_info, page.getShop()));
        shopHomeAdapter.buildItems(shopHomeAdapter.items, page, stateManager);
        ShopAbout about = page.getShopAbout();
        if (about != null) {
            shopHomeAdapter.addTextSection(R.string.about, about.getStory());
        }
        // Stored before the layout is set, so refreshContent and the callbacks act on this page's
        // adapter.
        adapter = shopHomeAdapter;
        // Laid out on a grid of the page's spans: listings share a row, the other rows are whole.
        SpanConfig spans = new SpanConfig(page, getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spans.fullSpan);
        // The lookup gives each row its width out of spans.fullSpan columns, so listing rows share
        // a line while the other rows fill it.
        layoutManager.setSpanSizeLookup(new ShopHomeSpanSizeLookup(spans, recyclerView));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Either may be null: the view may not have been made, and the layout listener may not
        // have been set.
        if (recyclerView != null && layoutListener != null) {
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear disposes the running fetch but leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Asks for the listings of the state manager's current section, query and sort. A new request
     * (not a next page) starts the list again from its top.
     */
    public void updateListings(final ShopHomeStateManager stateManager, final boolean loadMore) {
        // E.g. a new sort or query (loadMore false) jumps back to row 0, while loading the next
        // page keeps the position.
        if (!loadMore && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        refreshContent();
    }

    public void onSearchCleared() {
        if (adapter instanceof ShopHomeAdapter) {
            ShopHomeAdapter shopHomeAdapter = (ShopHomeAdapter) adapter;
            // Rebinds just the filter row from the state manager, so the search box shows as
            // cleared and the other rows are left as they are.
            shopHomeAdapter.updateItem(R.id.view_type_shop_home_items_filter,
                    shopHomeAdapter.stateManager, null);
        }
    }

    @Override
    public void onSearchQueryChanged(final String query) {
        // Actions are on only while there is no query: a null or empty query enables them, and
        // "mug" disables them during the search.
        setActionsEnabled(query == null || query.isEmpty());
    }

    @Override
    public void onShopFavoriteChanged(final boolean reset) {
        refreshContent();
    }

    @Override
    public void onVacationSubscriptionChanged(final boolean reset) {
        refreshContent();
    }

    public void onFaqsTranslated(final MachineTranslationViewState translationState, final FaqSection section,
                                 final FAQs faqs, final ApiResult result) {
        // A failed result is handled like a thrown error, with no throwable.
        if (!result.isSuccessful()) {
            onFaqsTranslationError(section, null);
            return;
        }
        // The state is marked loaded before the rows are rebound, so each row binds with the
        // translation shown.
        translationState.setSuccessLoadingTranslation();
        // The translation is loaded, so each FAQ row is bound again with it.
        for (FAQ faq : faqs) {
            ((ShopHomeAdapter) adapter).updateItem(R.id.view_type_shop_home_faq_content, faq, null);
        }
        ((ShopHomeAdapter) adapter).updateItem(R.id.view_type_shop_home_faq_subsection_heading, section, null);
    }

    public void onFaqsTranslationError(final FaqSection section, final Throwable error) {
        // The heading row is the one that shows the error, so only that row is rebound.
        section.getTranslationState().setErrorLoadingTranslation();
        ((ShopHomeAdapter) adapter).updateItem(R.id.view_type_shop_home_faq_subsection_heading, section, null);
    }

    public void onPrivacyPolicyTranslated(final ShopHomeStructuredPoliciesSectionViewModel viewModel,
                                          final ApiResult result) {
        // A failure and a successful but empty answer both count as errors, so a null translation
        // is never shown as loaded.
        if (!result.isSuccessful() || result.getFirstResult() == null) {
            viewModel.getOtherTranslationState().setErrorLoadingTranslation();
        } else {
            // The text is stored before the state turns to success, so the rebind that follows
            // finds both.
            viewModel.setTranslatedOtherPolicyText(((TranslatedPrivacyPolicy) result.getFirstResult()).getOther());
            viewModel.getOtherTranslationState().setSuccessLoadingTranslation();
        }
        refreshContent();
    }

    public void onPrivacyPolicyTranslationError(final ShopHomeStructuredPoliciesSectionViewModel viewModel,
                                                final Throwable error) {
        viewModel.getOtherTranslationState().setErrorLoadingTranslation();
        refreshContent();
    }

    /**
     * Same flow as the privacy policy: a failure or an empty answer marks an error; otherwise the
     * translated message is stored on the review before success is set.
     */
    public void onReviewResponseTranslated(final ShopHomeReviewViewModel viewModel, final ApiResult result) {
        if (!result.isSuccessful() || result.getFirstResult() == null) {
            viewModel.getTranslationState().setErrorLoadingTranslation();
        } else {
            viewModel.getReview().setTranslatedReviewMessage(((TranslatedReview) result.getFirstResult()).getTranslatedReview());
            viewModel.getTranslationState().setSuccessLoadingTranslation();
        }
        refreshContent();
    }

    public void onReviewResponseTranslationError(final ShopHomeReviewViewModel viewModel, final Throwable error) {
        viewModel.getTranslationState().setErrorLoadingTranslation();
        refreshContent();
    }

    /**
     * Static accessors for the views and the adapter; getRecyclerView, getListView and
     * getFeedRecyclerView all return the same list.
     */
    public static CollageTabLayout getTabLayout(final BaseShopHomeFragment fragment) {
        return fragment.tabLayout;
    }

    public static RecyclerView getRecyclerView(final BaseShopHomeFragment fragment) {
        return fragment.recyclerView;
    }

    public static RecyclerView getListView(final BaseShopHomeFragment fragment) {
        return fragment.recyclerView;
    }

    public static RecyclerView getFeedRecyclerView(final BaseShopHomeFragment fragment) {
        return fragment.recyclerView;
    }

    public static RecyclerView.Adapter getPresenter(final BaseShopHomeFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Watches the list's layout and, while the fragment is alive, tells the adapter once the list
     * has its size so the sticky rows can be placed. Holds the fragment weakly.
     */
    public static class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Weak, so a pending layout pass does not keep a destroyed fragment alive.
         */
        public final WeakReference<BaseShopHomeFragment> fragmentRef;

        public GlobalLayoutListener(final BaseShopHomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onGlobalLayout() {
            BaseShopHomeFragment fragment = fragmentRef.get();
            // The fragment was collected or its view is gone, so there is nothing to place.
            if (fragment == null || fragment.recyclerView == null) {
                return;
            }
            // Removed before the rebind, because notifyDataSetChanged causes another layout pass
            // that would otherwise call this again and again.
            fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
