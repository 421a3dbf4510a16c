/*
 * On each page change, sets the given text view to the next label, or to the got-it label on the
 * last page, and records on the activity whether the final page has ever been reached.
 */
package app.normetro;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.tour.NormeTroActivity;

public class TourPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final NormeTroActivity activity;
    public final TextView textView;

    public TourPageChangeListener(NormeTroActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onPageSelected(int position) {
        // The label comes from the pager's current item via isLastPage, not from the position
        // argument.
        int stringId = NormeTroActivity.isLastPage(activity.viewPager) ?
                R.string.product_tour_button_got_it
                : R.string.product_tour_button_next;
        textView.setText(stringId);
        // Remembers once the last page has been reached.
        activity.finished = activity.finished || position == activity.viewPager.getAdapter().getCount() - 1;
    }
}
