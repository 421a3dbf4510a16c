/*
 * A vertical date range picker whose start and end labels default to 30 days ago and now. The
 * constructor inflates the layout, shows both dates in a localized month-day-year format, and
 * attaches a DatePickerClickListener to each label. The static helpers build a year-month-day key
 * from a Calendar and check that a candidate date keeps the start strictly before the end.
 */
package com.etsy.android.soe.ui.dashboard.stats.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import app.stats.dashboard.filter.DatePickerClickListener;

/***
 * This provides a Start date and end date, and a validation method to ensure a valid boundary and selection
 */
public class StatsRangeDatePicker
    extends LinearLayout {

    public Calendar startDate;
    public Calendar endDate;
    /**
     * Set only when the hosting context implements ListenerHolder, otherwise it stays null.
     */
    public ListenerRegistry dateRangeListener;

    // inflates view_range_picker
    public StatsRangeDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);

        if (context instanceof ListenerHolder) {
            dateRangeListener = ((ListenerHolder) getContext()).getListenerRegistry();
        }

        startDate = Calendar.getInstance();
        // Both dates keep the current time of day, so the millisecond comparisons in
        // isValidBoundary include hours and minutes.
        startDate.add(Calendar.DATE, -30);
        endDate = Calendar.getInstance();

        View view = LinearLayout.inflate(context, R.layout.view_range_picker, this);
        TextView startDateText = (TextView) view.findViewById(R.id.start_date_text);
        TextView endDateText = (TextView) view.findViewById(R.id.end_date_text);

        String key = ShopStatsFilterItem.DateRange.FILTER_START_DATE.toString();
        Calendar date = startDate;
        startDateText.setText(formatDate(date));
        // Each listener receives this picker, the filter key, the same Calendar instance held in
        // the field, and the label it belongs to.
        startDateText.setOnClickListener(new DatePickerClickListener(this, key, date, startDateText));
        key = ShopStatsFilterItem.DateRange.FILTER_END_DATE.toString();
        date = endDate;
        endDateText.setText(formatDate(date));
        endDateText.setOnClickListener(new DatePickerClickListener(this, key, date, endDateText));

        startDateText.setText(formatDate(startDate));
        endDateText.setText(formatDate(endDate));
    }

    public final String formatDate(Calendar date) {
        // A new formatter is built on each call. dd pads the day to two digits, and MMM gives the
        // short month name in the default locale.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date.getTime());
    }

    public static String formatDateKey(StatsRangeDatePicker statsRangeDateViewerFragment, Calendar date) {
        // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so the ninth
        // day of the first month gives the year followed by -1-9.
        return date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DATE);
    }

    public static boolean isValidBoundary(StatsRangeDatePicker statsRangeDatePicker, Calendar date, String key) {
        // A key matching neither filter falls through and returns false.
        boolean validDates = false;

        if (key.equals(ShopStatsFilterItem.DateRange.FILTER_START_DATE.toString())) {
            // The comparisons are strict for both keys, so a start equal to the end is rejected
            // either way.
            validDates = date.getTimeInMillis() < statsRangeDatePicker.endDate.getTimeInMillis();
        } else if (key.equals(ShopStatsFilterItem.DateRange.FILTER_END_DATE.toString())) {
            validDates = date.getTimeInMillis() > statsRangeDatePicker.startDate.getTimeInMillis();
        }
        return validDates;
    }
}
