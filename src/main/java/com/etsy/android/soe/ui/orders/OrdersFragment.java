/*
 * Top-level orders pane of the split-pane layout. It puts an OrdersListFragment in the list pane,
 * wires the activity's search view and search menu item, and opens OrderSearchActivity with the
 * submitted query. onActivityCreated sets the searchView reference, and both the options menu and
 * the back handling read that reference, so they depend on that step having run. The listener
 * holds the fragment weakly and the fragment holds the view weakly, so neither keeps the other
 * alive.
 */
package com.etsy.android.soe.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.builder.AppBarHelper;
import app.builder.BaseActivity;
import app.ui.nav.AppFragmentNavigator;
import app.ui.nav.Navigator;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.nav.FragmentNavigator;
import com.etsy.android.uikit.view.EtsySearchView;

import java.lang.ref.WeakReference;

public class OrdersFragment extends OrdersSplitPaneFragment {

    public WeakReference<EtsySearchView> searchView;

    /**
     * A visible search view is collapsed and true reports that back was consumed; otherwise the
     * superclass hook still runs and false is returned.
     */
    @Override
    public boolean shouldCloseOnBack() {
        EtsySearchView searchView = this.searchView.get();
        if (searchView != null) {
            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.collapse(false);
                return true;
            }
        }
        super.shouldCloseOnBack();
        return false;
    }

    @Override
    public Fragment createListFragment(AppFragmentNavigator navigator) {
        OrdersListFragment ordersListFragment = new OrdersListFragment();
        // The list fragment is both handed to the navigator here and returned to the caller.
        navigator.navigate(ordersListFragment);
        return ordersListFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.orders);

        AppBarHelper bar = ((BaseActivity) getActivity()).appBarHelper;
        // The app bar's tabMode is set to 1 only in a layout without a detail pane; a two-pane
        // layout leaves it unchanged.
        if (!hasDetailPane) {
            bar.tabMode = 1;
        }

        // The search view belongs to the activity layout, not to this fragment's view, so it is
        // looked up through the activity.
        EtsySearchView vSearch = (EtsySearchView) getActivity().findViewById(R.id.search_view);
        vSearch.setOnQueryTextListener(new QueryTextListener(this));
        searchView = new WeakReference<>(vSearch);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // If the view has already been collected, the menu is still inflated but the item is not
        // linked to the search view.
        EtsySearchView searchView = this.searchView.get();
        if (searchView != null) {
            searchView.setMenuItem(searchItem);
            searchView.setQueryHint(R.string.search_orders_hint);
        }
    }

    /**
     * Static, with only a weak fragment reference, so the listener registered on the activity's
     * search view does not keep this fragment alive.
     */
    public static class QueryTextListener implements SearchView.OnQueryTextListener {

        public WeakReference<Fragment> fragmentRef;

        public QueryTextListener(Fragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Fragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                ActivityNavigator navigator = Navigator.createFromFragment(fragment)
                        .createActivityNavigatorWithReferrer();
                navigator.navigate(
                        new Intent(navigator.context, OrderSearchActivity.class)
                                .setAction(Intent.ACTION_SEARCH)
                                .putExtra("query", query));
            }
            // Returning false leaves SearchView's default submit handling in place; text changes
            // are not handled either.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }

    }
}
