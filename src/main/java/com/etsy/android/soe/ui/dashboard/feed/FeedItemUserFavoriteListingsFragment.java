/*
 * Shows one user's favorite listings in a staggered grid. The user id comes from the arguments.
 * The user is either restored from the view-model bundle in onCreateView or fetched in fetchData,
 * and the FavoriteListingsAdapter is built before the base list fragment creates its view. Both
 * the restore path and the fetch path add a leading and a trailing placeholder only when none
 * exists, then hand the user to the adapter. Subscriptions live in disposables and are cleared in
 * onDestroyView.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import app.di.network.ServiceLocator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.etsy.android.lib.models.FavoriteListing;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;

import java.util.ArrayList;

import net.melsatia.Marker;
import p.h.a.d.lifecycle.AppEnvironment;
import app.convo.factory.SchedulerProvider;
import app.data.util.DeviceUtils;
import app.feed.items.FavoriteListingsAdapter;
import app.feed.items.FavoriteShopUsersSpec;
import app.feed.items.ShopUsersRepository;

import app.util.AppHelpers;

import org.parceler.Parcels;

/**
 * UI that holds the view of expanded user favorite listings
 */
public class FeedItemUserFavoriteListingsFragment extends BaseRecyclerViewListFragment<FavoriteListing> implements Marker {

    /*Data passed to the fragment*/
    public EtsyId userId;
    /*Data loaded when fragment is created*/
    public User user;
    public TransactionViewModel<Bundle> viewModel;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ShopUsersRepository listingSpecs;
    public SchedulerProvider scheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bundle from getSavedState is where the user is saved and restored, in place of the
        // framework's savedInstanceState.
        viewModel = AppHelpers.getTransactionViewModel(this, new Bundle());

        userId = new EtsyId(getArguments().getString("feed_id"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user is restored before the adapter is built, so a recreated view passes the adapter
        // a non-null user.
        Bundle state = viewModel.getSavedState();
        if (state.containsKey("out_user")) {
            user = (User) Parcels.unwrap(state.getParcelable("out_user"));
        }

        String sentence = getArguments().getString("feed_sentence", "");
        // The adapter is built with the restored user, which is null on a first load. fetchData
        // passes the user in later through setUser.
        adapter = new FavoriteListingsAdapter(getActivity(), ServiceLocator.imageLoader, user, sentence);

        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Pads the grid by the 8-space dimension at the sides and the 16-space dimension at the
        // top and bottom.
        final int spaceHorizontal = getResources().getDimensionPixelSize(R.dimen.clg_space_8);
        final int spaceVertical = getResources().getDimensionPixelSize(R.dimen.clg_space_16);
        recyclerView.setPadding(spaceHorizontal, spaceVertical, spaceHorizontal, spaceVertical);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no user, the data is fetched and the loading view is shown. A restored user fills
        // the adapter directly and shows the content.
        if (user == null) {
            // We don't have enough information yet to display this post
            fetchData();
            showLoadingView();
        } else {
            // We have enough information to show this post so no need to display anything more
            // than the respective dialog view
            if (adapter.getDataCount() == 0) {
                // Listings are added only when the adapter holds no data, so a filled adapter is
                // not filled twice.
                adapter.addAllItems(user.getFavoriteListings());
            }

            ((FavoriteListingsAdapter) adapter).setUser(user);

            // The same guards appear in fetchData, so each path adds at most one leading and one
            // trailing placeholder.
            if (adapter.getLeadingCount() == 0) {
                adapter.addLeadingPlaceholder(678);
            }

            if (adapter.getTrailingCount() == 0) {
                adapter.addTrailingPlaceholder(680);
            }

            showContent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The user goes into the view-model bundle, which onCreateView reads back.
        Bundle state = viewModel.getSavedState();
        if (user != null) {
            state.putParcelable("out_user", Parcels.wrap(user));
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses 3 columns on a tablet or large screen and 2 otherwise. For example, a phone that is
        // neither gets a 2-column vertical grid.
        boolean isTablet = DeviceUtils.isTablet(getActivity()) || DeviceUtils.isLargeScreen(getActivity());
        int spanCount = isTablet ? 3 : 2;
        return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void fetchData() {
        // The spec is built with true here, while the feedback and favorite shops screens pass
        // false.
        disposables.add(listingSpecs.fetchUser(new FavoriteShopUsersSpec(userId, true)).subscribeOn(scheduler.ioScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(userResult -> {
                // A result that is not successful loads an empty list. Only a stream error shows
                // the error view.
                if (userResult.isSuccess()) {
                    user = userResult.getResult();
                    userId = user.getUserId();

                    AppEnvironment.setLoginName(user.getLoginName());

                    if (adapter.getLeadingCount() == 0) {
                        adapter.addLeadingPlaceholder(678);
                    }

                    if (adapter.getTrailingCount() == 0) {
                        adapter.addTrailingPlaceholder(680);
                    }

                    ((FavoriteListingsAdapter) adapter).setUser(user);
                    // setUser runs before onItemsLoaded, so the adapter already holds the user
                    // when the listings arrive.
                    onItemsLoaded(user.getFavoriteListings(), 8);
                } else {
                    onItemsLoaded(new ArrayList<>(), 8);
                }
            }, error -> showError()));
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the superclass tears down the view, so no late result
        // reaches it.
        disposables.clear();
        super.onDestroyView();
    }

}
