/*
 * Split-pane orders screen for one search query. onCreate stores the "query" argument, and
 * createListFragment puts it into the navigator's arguments for a new OrderListFragment, so
 * onCreate must have run first.
 */
package com.etsy.android.soe.ui.orders;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.nav.AppFragmentNavigator;

import com.etsy.android.uikit.nav.FragmentNavigator;

public class OrdersSearchFragment extends OrdersSplitPaneFragment {

    public String query;

    @Override
    public Fragment createListFragment(AppFragmentNavigator navigator) {
        // Order list filtered by the search query
        Fragment orderListFragment = new OrderListFragment();
        // The query is written into the navigator's argument bundle, which then becomes the list
        // fragment's own arguments.
        navigator.arguments.putString("query", query);
        orderListFragment.setArguments(navigator.arguments);
        navigator.navigate(orderListFragment);
        return orderListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = getArguments().getString("query");
    }

}
