/*
 * Lists the shops a user has favorited, with a header and a footer view around the list. Two loads
 * run on their own. loadUser fetches the profile and fills the header sentence and the footer.
 * loadFavoriteShops fetches the shop list into favoriteUsers and the UserCardAdapter. Each can be
 * skipped when the view-model bundle already holds its result, and onRetryClicked reruns both.
 * Tapping a shop opens its deep link, and subscriptions are cleared in onDestroyView.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOECommonListFragment;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;

import java.util.ArrayList;

import com.etsy.android.lib.core.ApiResult;
import net.melsatia.Marker;
import p.h.a.d.lifecycle.AppEnvironment;
import app.convo.factory.SchedulerProvider;
import app.data.util.TextUtils2;
import app.sync.SoeHelpers;
import app.di.network.ServiceLocator;
import app.fentevan.adapter.UserCardAdapter;
import app.feed.items.FavoriteShopUsersSpec;
import app.feed.items.FavoriteUserMapper;
import app.feed.items.ShopUsersRepository;

import app.util.AppHelpers;

import org.parceler.Parcels;

public class FeedItemUserFavoriteShopsFragment
    extends SOECommonListFragment implements Marker {

    /**
     * Mirrors the adapter's contents and is what onSaveInstanceState stores. It is saved only when
     * non-empty.
     */
    public ArrayList<User> favoriteUsers = new ArrayList<>();

    /**
     * Header view
     */
    public FeedUserHeaderView headerView;
    public FeedUserFooterView footerView;

    /**
     * Data passed to the fragment
     */
    public EtsyId userId;
    public User user;
    public TransactionViewModel<Bundle> viewModel;
    public UserCardAdapter adapter;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Opens the tapped shop through SoeHelpers by its shop id.
     */
    public UserCardAdapter.ShopSelectionListener shopClickListener =
            shop -> SoeHelpers.openShopDeepLink(getActivity(), shop.getShopId());
    public ShopUsersRepository shopSpecs;
    public SchedulerProvider scheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppHelpers.getTransactionViewModel(this, new Bundle());

        userId = new EtsyId(getArguments().getString("feed_id"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // A restored user makes onActivityCreated bind directly instead of calling loadUser.
        Bundle state = viewModel.getSavedState();
        if (state.containsKey("out_user")) {
            user = (User) Parcels.unwrap(state.getParcelable("out_user"));
        }

        // The header and footer are created in code and attached here, before onActivityCreated
        // sets the adapter.
        headerView = new FeedUserHeaderView(getActivity());
        footerView = new FeedUserFooterView(getActivity());
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created once per fragment instance and reused when the view is recreated.
        if (adapter == null) {
            adapter = new UserCardAdapter(getActivity(), R.layout.list_item_card_standard_group, ServiceLocator.imageLoader);
            adapter.listener = shopClickListener;
        }

        Bundle state = viewModel.getSavedState();
        // A saved shop list skips the network request. Linking stays on, as it does for a fresh
        // load.
        if (state.containsKey("favorite_shop_users")) {
            // A restored list replaces the adapter's contents, skips the network request and turns
            // linking on.
            favoriteUsers = (ArrayList<User>) Parcels.unwrap(state.getParcelable("favorite_shop_users"));
            adapter.clear();
            adapter.addAll(favoriteUsers);
            adapter.setLinkable(true);
        } else {
            loadFavoriteShops();
        }

        // Removes the dividers between list rows.
        listView.setDivider(null);
        listView.setAdapter(adapter);

        // The user and the shop list are handled apart: a restored shop list can still need a user
        // load, and the reverse.
        if (user == null) {
            loadUser();
        } else {
            bindUser(user);
            footerView.setUser(user);
            showList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle state = viewModel.getSavedState();
        if (user != null) {
            state.putParcelable("out_user", Parcels.wrap(user));
        }

        // An empty list is not saved, so the next creation fetches the shops again.
        if (favoriteUsers != null && !favoriteUsers.isEmpty()) {
            state.putParcelable("favorite_shop_users", Parcels.wrap(favoriteUsers));
        }
    }

    /**
     * Load data into the UI
     */
    public final void bindUser(User user) {
        headerView.setUser(user);
        // The list title appears only when the adapter already has shops. If the user loads first,
        // onFavoriteShopsLoaded calls setListTitle again.
        headerView.setListTitle(R.string.favorite_shops, adapter.getCount() > 0);

        // A feed sentence from the arguments wins. Otherwise the profile first name is used, or
        // else the login name, formatted into user_favorited_shop. If neither has text,
        // shop_favorited stays. For example, no sentence, an empty first name and the login "abc"
        // give user_favorited_shop with "abc".
        String s = getString(R.string.shop_favorited);
        if (TextUtils2.hasText(getArguments().getString("feed_sentence"))) {
            s = getArguments().getString("feed_sentence");
        } else {
            String name = user.getLoginName();
            if (user.getProfile() != null && TextUtils2.hasText(user.getProfile().getFirstName())) {
                name = user.getProfile().getFirstName();
            }

            if (TextUtils2.hasText(name)) {
                s = getString(R.string.user_favorited_shop, name);
            }
        }

        headerView.setSentence(s);
    }

    /**
     * Start loading the favorite shops from the server
     */
    public final void loadFavoriteShops() {
        // The header's loading indicator is hidden in both the result handler and the error
        // handler.
        headerView.itemsLoadingView.setVisibility(View.VISIBLE);

        // A stream error shows the no-internet view. Mapped results go to onFavoriteShopsLoaded.
        disposables.add(shopSpecs.getShopUsersEndpoint().getFavoriteUsers(userId.toString(), shopSpecs.getQueryParams())
            .map(FavoriteUserMapper.INSTANCE).subscribeOn(scheduler.ioScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onFavoriteShopsLoaded, error -> {
                headerView.itemsLoadingView.setVisibility(View.GONE);
                showNoInternet();
            }));
    }

    /**
     * Start loading the profile of the user
     */
    public final void loadUser() {
        showLoading();

        // The spec is built with false, as on the feedback screen. On success, userId is replaced
        // with the loaded user's id.
        disposables.add(shopSpecs.fetchUser(new FavoriteShopUsersSpec(userId, false)).subscribeOn(scheduler.ioScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(userResult -> {
                if (userResult.isSuccess()) {
                    user = userResult.getResult();
                    userId = user.getUserId();

                    AppEnvironment.setLoginName(user.getLoginName());

                    bindUser(user);

                    footerView.setUser(user);
                    showList();
                } else {
                    // A result that is not successful is shown the same way as a stream error.
                    showNoInternet();
                }

            }, error -> showNoInternet()));
    }

    /**
     * Bind UI elements to favorite shops list
     *
     * @param favoriteShopsResult that holds favorite shops info
     */
    public void onFavoriteShopsLoaded(ApiResult favoriteShopsResult) throws Exception {
        headerView.itemsLoadingView.setVisibility(View.GONE);

        // The list changes only for a non-null, successful result that has results. Any other
        // result leaves the current list and title as they were.
        if (favoriteShopsResult != null && favoriteShopsResult.hasResults() && favoriteShopsResult.isSuccess()) {
            // favoriteUsers is cleared and refilled first, then copied into the adapter, so the
            // saved list and the displayed list match.
            favoriteUsers.clear();
            favoriteUsers.addAll(favoriteShopsResult.results);
            adapter.clear();
            adapter.addAll(favoriteUsers);

            headerView.setListTitle(R.string.favorite_shops, adapter.getCount() > 0);
        }
    }

    @Override
    public void onRetryClicked() {
        // Retry always reruns both loads, even if one of them had already succeeded.
        loadUser();
        loadFavoriteShops();
    }

    @Override
    public String getTrackingName() {
        return "shop_activity_detail";
    }
}
