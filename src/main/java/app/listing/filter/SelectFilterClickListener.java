package app.listing.filter;

import android.view.View;

import com.etsy.android.soe.ui.fentevan.filters.FilterFragment;

import app.ui.listeners.SafeClickListener;
import app.shopedit.about.MemberViewHolder;

/**
 * Applies a section filter and updates the checked state of the section rows.
 */
public class SelectFilterClickListener extends SafeClickListener {
    public final FilterFragment fragment;
    public final String sectionKey;
    public final String sectionValue;

    public SelectFilterClickListener(FilterFragment fragment, String sectionKey, String sectionValue) {
        this.fragment = fragment;
        this.sectionKey = sectionKey;
        this.sectionValue = sectionValue;
    }

    @Override
    public void onViewClick(View v) {
        // The filter is stored first because the loop below compares every row against the stored
        // sectionId. The matching row is checked and all others are unchecked.
        ListingFilterState.setSectionFilter(sectionKey, sectionValue);
        for (int i = 0; i < fragment.sectionsList.getChildCount(); i++) {
            // Each child view must carry its row holder as its tag, and that row's tag must be a
            // String section id, or these casts fail.
            MemberViewHolder row = (MemberViewHolder) fragment.sectionsList.getChildAt(i).getTag();
            String sectionId = (String) row.tag;
            if (ListingFilterState.getInstance().sectionId.equals(sectionId)) {
                row.showSelected();
            } else {
                row.hideCheckmark();
            }
        }
    }
}
