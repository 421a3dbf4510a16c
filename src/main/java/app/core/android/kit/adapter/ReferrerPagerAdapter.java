package app.core.android.kit.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.etsy.android.lib.logger.referrers.Referrer;

/**
 * Pager adapter whose pages are told where their screen was opened from: each page fragment that
 * has no ".ref" argument of its own gets the referrer given here.
 */
public abstract class ReferrerPagerAdapter extends FragmentPagerAdapter {

    public final Referrer referrer;

    public ReferrerPagerAdapter(Referrer referrer, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.referrer = referrer;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull android.view.ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment && referrer != null && referrer.ref != null) {
            Fragment fragment = (Fragment) item;
            Bundle args = fragment.getArguments();
            // Arguments can only be set before the fragment is added.
            if (args != null && !args.containsKey(".ref")) {
                args.putString(".ref", referrer.ref);
            }
        }
        return item;
    }
}
