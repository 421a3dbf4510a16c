/*
 * Builds each page when the pager asks for it, from two string arrays read once in the constructor
 * and matched by position. The page count is the number of titles, so the texts array needs at
 * least as many entries. Each page view is added to its container and also returned as the page's
 * key, which is why isViewFromObject compares by identity and destroyItem can cast the key back to
 * a View.
 */
package com.etsy.android.soe.ui.ipp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.etsy.android.soe.R;

/**
 * The five pages of the in-person payment onboarding, each a title and a text. The last page also
 * has the button that ends the onboarding; its clicks go to the activity.
 */
class IPPOnboardingPagerAdapter extends PagerAdapter {

    private final IPPOnboardingActivity activity;
    private final String[] titles;
    private final String[] texts;

    IPPOnboardingPagerAdapter(IPPOnboardingActivity activity) {
        this.activity = activity;
        titles = activity.getResources().getStringArray(R.array.ipp_onboarding_page_titles);
        texts = activity.getResources().getStringArray(R.array.ipp_onboarding_page_texts);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.ipp_onboarding_page, container, false);
        ((TextView) page.findViewById(R.id.title)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.text)).setText(texts[position]);
        View button = page.findViewById(R.id.onboarding_page_button);
        // Only the last position shows the button and sends its clicks to the activity, so the
        // activity must be a View.OnClickListener. With five titles that is position 4. Other
        // pages leave the button as the layout inflates it.
        if (position == getCount() - 1) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(activity);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
