/*
 * Shows orders in a two-page ViewPager, open and completed, forwards order results down to its
 * child pages and leaves filtering to its parent. onCreate builds the adapter, onViewCreated
 * attaches it to the pager, and onActivityCreated links the pager to the app bar's tabs. Each step
 * uses what the previous lifecycle step created, so the adapter must exist before the view and the
 * pager before the tabs.
 */
package com.etsy.android.soe.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.builder.AppBarHelper;
import app.builder.BaseActivity;
import app.core.android.kit.adapter.ReferrerPagerAdapter;
import app.ui.fragment.ItemFilter;
import app.ui.fragment.ResultCallback;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.lib.models.apiv3.Order;
import com.etsy.android.soe.R;
import com.etsy.android.landeria.views.CollageTabLayout;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public class OrdersListFragment extends TrackingBaseFragment implements ItemFilter, ResultCallback {

    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void onResult(Object o) {
        // Every child implementing ResultCallback receives the same order; an object that is not
        // an Order fails this cast before any child is reached.
        Order order = (Order) o;
        // propagate results to children
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ResultCallback) {
                ((ResultCallback) fragment).onResult(order);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        BaseActivity activity = (BaseActivity) getActivity();
        AppBarHelper bar = activity.appBarHelper;

        // The app bar's tab layout, added on first use; without an app bar the pager works without tabs.
        CollageTabLayout tabLayout = bar.ensureTabLayout();
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager makes the pages belong to this fragment, so they are restored
        // together with it.
        pagerAdapter = new ReferrerPagerAdapter(Referrer.fromBundle(getArguments()), getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 1 is titled Open, so page 0 is Open and page 1 is
                // Completed.
                if (position != 1) {
                    return OrdersListFragment.this.getString(R.string.open);
                }
                return OrdersListFragment.this.getString(R.string.completed);
            }

            @Override
            public Fragment getItem(int position) {
                // A new OrderListFragment per page, whose "type" argument is the page position: 0
                // for the open list and 1 for the completed one.
                Fragment fragment = new OrderListFragment();
                Bundle b = new Bundle();
                b.putInt("type", position);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching the two titles above.
                return 2;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean matches(Object o) {
        Order order = (Order) o;
        final Fragment parent = getParentFragment();
        // The parent decides. The result is false when there is no parent or the parent is not an
        // ItemFilter.
        return parent instanceof ItemFilter && ((ItemFilter) parent).matches(order);
    }
}
