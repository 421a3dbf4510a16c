/*
 * A header row for a nested stats list, with a title and two sortable column labels, orders and
 * visits. Both constructors call initViews, which inflates the layout, caches the child views and
 * loads default colors. Callers set the title, may override the selected colors, and call
 * updateSortIndicators whenever the sort changes. That method reveals both arrows, colors the
 * active column and its arrow, greys out the other column, animates the active arrow by direction,
 * and rewrites the active label's content description and spoken announcement. The arrows stay
 * hidden until the first sort update.
 */
package com.etsy.android.soe.ui.dashboard.stats.charts.statsnestedlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.eventbus.events.EventMapSort;
import com.etsy.android.soe.R;

import androidx.core.content.ContextCompat;

import app.sync.SoeHelpers;

public class StatsNestedListSortableHeaderView extends LinearLayout {
    public TextView listTitleView;
    public TextView ordersTextView;
    public TextView visitsTextView;

    public ImageView ordersDropDownIcon;
    public ImageView visitsDropDownIcon;

    /**
     * Both selected colors default to the same color resource in initViews and can be replaced
     * through the setters. A new value shows only on the next updateSortIndicators call.
     */
    public int visitsSelectedColor;
    public int ordersSelectedColor;
    /**
     * Text and icon have separate unselected colors: black for the inactive label, light grey for
     * its arrow.
     */
    public int unselectedTextColor;
    public int unselectedIconColor;

    public StatsNestedListSortableHeaderView(Context context) {
        super(context);
        initViews(context);
    }

    public StatsNestedListSortableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void updateSortIndicators(EventMapSort sort) {
        // Both arrows are set GONE in initViews, so the first sort update is what makes them
        // appear. The inactive arrow stays visible but tinted grey.
        ordersDropDownIcon.setVisibility(View.VISIBLE);
        visitsDropDownIcon.setVisibility(View.VISIBLE);

        // Any sort type other than ORDERS takes the else branch and highlights visits.
        if (sort.sortType == EventMapSort.SortType.ORDERS) {
            ordersTextView.setTextColor(ordersSelectedColor);
            ordersDropDownIcon.getDrawable().setTint(ordersSelectedColor);
            visitsTextView.setTextColor(unselectedTextColor);
            visitsDropDownIcon.getDrawable().setTint(unselectedIconColor);
            // The second argument is true when the order is ascending, so the arrow animation
            // follows the sort direction.
            SoeHelpers.animateScaleOut(ordersDropDownIcon, !sort.sortOrder.isDescending());

            if (sort.sortOrder.isDescending()) {
                // The description joins the direction and the label through sort_state_button. The
                // announcement puts the label first and the direction second, so a screen reader
                // speaks the change at once.
                ordersTextView.setContentDescription(ordersTextView.getResources().getString(R.string.sort_state_button, ordersTextView.getResources().getString(R.string.descending), ordersTextView.getText()));
                ordersTextView.announceForAccessibility(ordersTextView.getResources()
                        .getString(R.string.location_data_sort_change,
                                ordersTextView.getText(),
                                ordersTextView.getResources().getString(R.string.descending)));
            } else {
                ordersTextView.setContentDescription(ordersTextView.getResources().getString(R.string.sort_state_button, ordersTextView.getResources().getString(R.string.ascending), ordersTextView.getText()));
                ordersTextView.announceForAccessibility(ordersTextView.getResources()
                        .getString(R.string.location_data_sort_change,
                                ordersTextView.getText(),
                                ordersTextView.getResources().getString(R.string.ascending)));
            }
        } else {
            // This mirrors the orders branch, with the roles of the two columns swapped.
            visitsTextView.setTextColor(visitsSelectedColor);
            visitsDropDownIcon.getDrawable().setTint(visitsSelectedColor);
            ordersTextView.setTextColor(unselectedTextColor);
            ordersDropDownIcon.getDrawable().setTint(unselectedIconColor);
            SoeHelpers.animateScaleOut(visitsDropDownIcon, !sort.sortOrder.isDescending());
            // Only the active label gets a new description here. The inactive one keeps whatever
            // it had before.
            if (sort.sortOrder.isDescending()) {
                visitsTextView.setContentDescription(visitsTextView.getResources().getString(R.string.sort_state_button, ordersTextView.getResources().getString(R.string.descending), visitsTextView.getText()));
                visitsTextView.announceForAccessibility(visitsTextView.getResources()
                        .getString(R.string.location_data_sort_change,
                                visitsTextView.getText(),
                                ordersTextView.getResources().getString(R.string.descending)));
            } else {
                visitsTextView.setContentDescription(visitsTextView.getResources().getString(R.string.sort_state_button, ordersTextView.getResources().getString(R.string.ascending), visitsTextView.getText()));
                visitsTextView.announceForAccessibility(visitsTextView.getResources()
                        .getString(R.string.location_data_sort_change,
                                visitsTextView.getText(),
                                ordersTextView.getResources().getString(R.string.ascending)));
            }
        }
    }

    public final void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search its own children.
        LinearLayout.inflate(context, R.layout.view_shop_stats_nested_list_header, this);

        // getDimension returns pixels as a float, and the cast drops any fraction. The same
        // padding goes on all four sides.
        int padding = (int) getResources().getDimension(R.dimen.clg_space_16);
        this.setPadding(padding, padding, padding, padding);

        ordersSelectedColor = ContextCompat.getColor(context, R.color.clg_color_beeswax);
        visitsSelectedColor = ContextCompat.getColor(context, R.color.clg_color_beeswax);

        unselectedTextColor = ContextCompat.getColor(context, R.color.clg_color_black);
        unselectedIconColor = ContextCompat.getColor(context, R.color.sk_gray_20);

        listTitleView = findViewById(R.id.list_title);
        ordersTextView = findViewById(R.id.orders_tv);
        ordersDropDownIcon = findViewById(R.id.orders_drop_down_icon);
        ordersDropDownIcon.setVisibility(GONE);
        visitsTextView = findViewById(R.id.visits_tv);
        visitsDropDownIcon = findViewById(R.id.visits_drop_down_icon);
        visitsDropDownIcon.setVisibility(GONE);
        // The initial descriptions wrap each label's layout text in item_button. A sort update
        // later replaces the active label's description.
        ordersTextView.setContentDescription(ordersTextView.getResources().getString(R.string.item_button, ordersTextView.getText()));
        visitsTextView.setContentDescription(visitsTextView.getResources().getString(R.string.item_button, visitsTextView.getText()));
    }

    /**
     * Returns the title's current text as a plain String.
     */
    public String getTitle() {
        return listTitleView.getText().toString();
    }

    /**
     * This only stores the color. Views are recolored on the next updateSortIndicators call.
     */
    public void setOrdersSelectedColor(int color) {
        this.ordersSelectedColor = color;
    }

    public void setTitle(CharSequence title) {
        listTitleView.setText(title);
    }

    public void setVisitsSelectedColor(int color) {
        this.visitsSelectedColor = color;
    }
}
