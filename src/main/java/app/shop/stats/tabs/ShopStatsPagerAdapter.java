/*
 * Feeds a tagged fragment ViewPager with one ShopStatsPageListFragment per stats page and keeps
 * each fragment's request helper in step with the shared StatsDashboardRequest. getItem builds a
 * fragment whose arguments carry the page slug, its position and, when present, the bundled
 * helper. instantiateItem restores the helper from those arguments when the fragment has none, and
 * refreshes the fragment if that helper differs from the current one. getItemPosition runs on each
 * data change, and it uses that call to hand every live fragment a fresh helper and then redraw or
 * reload its page.
 */
package app.shop.stats.tabs;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.lib.models.cardviewelement.stats.StatsPage;
import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;

import java.util.ArrayList;
import java.util.List;

import app.stats.dashboard.filter.StatsDashboardRequest;
import app.sync.ShopInfoCache;
import app.ui.pager.TaggedFragmentPagerAdapter;

public class ShopStatsPagerAdapter extends TaggedFragmentPagerAdapter {

    /**
     * statsPageList feeds getItem and getItemPosition(), while statsPages feeds the count and the titles, so the
     * two must list the same pages in the same order.
     */
    public MissionControlStatsPageList statsPageList;
    public final List<StatsPage> statsPages = new ArrayList<>();
    /**
     * May stay null until getStatsHelper creates it; getItem then leaves out the
     * stats_request_helper argument.
     */
    public StatsDashboardRequest statsHelper;

    public ShopStatsPagerAdapter(final FragmentManager fm, String tag) {
        super(tag, fm);
    }

    /**
     * Returns -1, PagerAdapter.POSITION_UNCHANGED, so fragments are kept rather than rebuilt; a
     * null object or a null statsPageList skips the refresh work.
     */
    @Override
    public int getItemPosition(final Object object) {
        ShopStatsPageListFragment fragment = (ShopStatsPageListFragment) object;
        if (fragment != null) {
            MissionControlStatsPageList pageList = statsPageList;
            if (pageList != null) {
                // Each live fragment gets a new StatsDashboardRequest built from the shared helper
                // before its page is redrawn or reloaded.
                fragment.requestHelper = new StatsDashboardRequest(statsHelper);
                // fragment.position indexes statsPageList directly, which relies on that list's
                // order matching the pager's.
                MissionControlStatsPage page = pageList.pages().get(fragment.position);
                // show the already loaded list if there is one, otherwise load it again
                if (page.list() != null && !page.list().isEmpty()) {
                    // Loaded pages turn on the swipe layout's spinner themselves and redraw from
                    // pageList. Null or empty lists go through setRefreshing and onRefresh
                    // instead.
                    fragment.swipeRefreshLayout.setRefreshing(true);
                    fragment.showStatsPage(pageList, null);
                } else {
                    fragment.setRefreshing(true);
                    fragment.onRefresh();
                }
            }
        }
        // the position of the page stays unchanged
        return -1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast relies on getItem producing ShopStatsPageListFragment for every position.
        ShopStatsPageListFragment fragment = (ShopStatsPageListFragment) super.instantiateItem(container, position);
        final StatsDashboardRequest newStatsHelper = statsHelper;
        // lazy initialization of the request helper from the fragment arguments if not yet created.
        if (fragment.requestHelper == null) {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                fragment.restoreState(arguments);
            }
        }
        // statsHelper must be set, for example through getStatsHelper, before pages are
        // instantiated, since equals is called on it. On a mismatch the fragment gets a new helper
        // built from the shared one and reloads. An equal helper leaves the fragment's data as it
        // is.
        if (!newStatsHelper.equals(fragment.requestHelper)) {
            fragment.requestHelper = new StatsDashboardRequest(newStatsHelper);
            fragment.onRefresh();
        }
        return fragment;
    }

    public StatsDashboardRequest getStatsHelper() {
        // Creates the shared helper for the cached shop id on first call; later calls return that
        // same instance until statsHelper is reassigned.
        if (statsHelper == null) {
            statsHelper = new StatsDashboardRequest(ShopInfoCache.getInstance().shopId);
        }
        return statsHelper;
    }

    @Override
    public int getCount() {
        return statsPages.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // The slug is read from statsPageList at the same position, so statsPageList must be set
        // and list at least as many pages as statsPages.
        String slug = statsPageList.pages().get(position).metadata().page_id();
        StatsDashboardRequest helper = statsHelper;
        Fragment fragment = new ShopStatsPageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url_slug", slug);
        bundle.putInt("position", position);
        // These arguments are what instantiateItem hands to restoreState when the fragment has no
        // request helper yet.
        if (helper != null) {
            bundle.putBundle("stats_request_helper", StatsDashboardRequest.toBundle(helper));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return statsPages.get(position).getTitle();
    }
}
