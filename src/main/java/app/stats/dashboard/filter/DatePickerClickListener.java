/*
 * Opens a date picker dialog for one end of a stats date range, preset to the date held in the
 * shared calendar. The chosen day is checked with StatsRangeDatePicker.isValidBoundary. A rejected
 * day only shows a short toast. An accepted day is written into the calendar and shown in the
 * label, and then the picker's start and end dates are both sent to its range listener. The filter
 * key decides which minimum and maximum dates the dialog allows.
 */
package app.stats.dashboard.filter;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem;
import com.etsy.android.soe.ui.dashboard.stats.utils.StatsRangeDatePicker;

import java.util.Calendar;
import java.util.Date;

import app.listeners.stats.StringPair;

/**
 * Click listener that presents a DatePickerDialog.
 */
public class DatePickerClickListener implements View.OnClickListener {
    /**
     * Supplies the range's start and end calendars, date formatting, validation and the listener
     * that receives the new range.
     */
    public final StatsRangeDatePicker picker;
    /**
     * Passed to validation and compared with the start and end date filter keys; any other value
     * leaves the dialog without date bounds.
     */
    public final String filterKey;
    /**
     * The calendar this listener edits; it changes only after a picked date passes validation.
     */
    public final Calendar calendar;
    public final TextView dateLabel;

    public DatePickerClickListener(StatsRangeDatePicker picker, String key,
            Calendar calendar, TextView dateLabel) {
        this.picker = picker;
        filterKey = key;
        this.calendar = calendar;
        this.dateLabel = dateLabel;
    }

    @Override
    public void onClick(View view) {
        // The dialog opens at the calendar's current year, month and day, with months zero-based
        // as in Calendar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                R.style.AppCompatAlertDialogStyle,
                new DatePickerDialog.OnDateSetListener() {
                    // Called when the user sets a date.
                    @Override
                    public void onDateSet(DatePicker view, int year,
                            int monthOfYear, int dayOfMonth) {
                        // A fresh Calendar keeps the current time of day, so only the year, month
                        // and day come from the dialog.
                        Calendar chosenDate = Calendar.getInstance();
                        chosenDate.set(year, monthOfYear, dayOfMonth);
                        if (!StatsRangeDatePicker.isValidBoundary(picker, chosenDate, filterKey)) {
                            Toast.makeText(view.getContext(),
                                    view.getResources().getString(R.string.shop_stats_bad_date),
                                    Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Written only on success, so a rejected pick leaves the previous date
                            // and label in place.
                            calendar.set(year, monthOfYear, dayOfMonth);
                            dateLabel.setText(picker.formatDate(calendar));
                            // Both ends are sent every time, even when only one changed, each
                            // formatted from the picker's own start and end calendars.
                            if (picker.dateRangeListener != null) {
                                picker.dateRangeListener.notifyAll(new StringPair(
                                        ShopStatsFilterItem.DateRange.FILTER_START_DATE.toString(),
                                        StatsRangeDatePicker.formatDateKey(picker, picker.startDate)));
                                picker.dateRangeListener.notifyAll(new StringPair(
                                        ShopStatsFilterItem.DateRange.FILTER_END_DATE.toString(),
                                        StatsRangeDatePicker.formatDateKey(picker, picker.endDate)));
                            }
                        }
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // After initialization, set date range boundaries.
        if (filterKey
                .equals(ShopStatsFilterItem.DateRange.FILTER_END_DATE.toString())) {
            // End date is restricted by the range start and the current day.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            // Using the start date's millis as the minimum keeps the end date from being set
            // before the range start.
            datePickerDialog.getDatePicker()
                    .setMinDate(picker.startDate.getTimeInMillis());
        } else if (filterKey
                .equals(ShopStatsFilterItem.DateRange.FILTER_START_DATE.toString())) {
            // Start date is restricted by the range end date.
            datePickerDialog.getDatePicker().setMaxDate(picker.endDate.getTimeInMillis());
        }
        datePickerDialog.show();
    }
}
