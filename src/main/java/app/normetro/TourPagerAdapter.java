/*
 * Backs the tour's pager with the given page list. It builds a new page fragment for each getItem
 * call and hands it its page through Parceler under the "page" argument key. The page count is the
 * list size.
 */
package app.normetro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.soe.ui.tour.StandardNormeTroPage;
import com.etsy.android.soe.ui.tour.StandardNormeTroPageFragment;

import java.util.List;

import app.core.android.kit.adapter.ReferrerPagerAdapter;
import com.etsy.android.lib.logger.referrers.Referrer;

import org.parceler.Parcels;

public class TourPagerAdapter extends ReferrerPagerAdapter {

    public final List<StandardNormeTroPage> pages;

    public TourPagerAdapter(FragmentManager fm, List<StandardNormeTroPage> pages, Referrer tag) {
        super(tag, fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        StandardNormeTroPage page = pages.get(position);
        StandardNormeTroPageFragment fragment = new StandardNormeTroPageFragment();
        Bundle b = new Bundle();
        // The fragment has to read this same "page" key and unwrap it with Parcels; an
        // out-of-range position throws from List.get.
        b.putParcelable("page", Parcels.wrap(page));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
