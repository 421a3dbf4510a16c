/*
 * Builds the widget configuration form: a spinner for the stats time window and a ranged bar of
 * refresh frequencies. Spinner choices go to the host through DateRangeListener. The bar is filled
 * from FREQUENCY_MILLIS and FREQUENCY_LABELS, and updateFrequencyDisplay sets its range and label
 * from the 600000 ms entry, both on creation and on every resume. onActivityCreated styles the
 * parent dialog, so the fragment has to sit inside a CustomDialogFragment.
 */
package com.etsy.android.soe.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.dashboard.stats.StatsPickerDateRange;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;
import com.etsy.android.uikit.view.RangedProgressBar;

import app.data.util.ProviderUtils;
import dialog.plain.CustomDialogFragment;
import app.ui.listeners.SafeClickListener;

public class WidgetConfigurationFragment extends SOEFragment implements RangedProgressBar.SeekBarChangeListener {
    /**
     * Index-aligned with FREQUENCY_LABELS, for example 300000 ms is 5 minutes ("5m") and 3600000
     * ms is 1 hour ("1h"). Both arrays have five entries, which matches maxIndex 4 set in
     * onCreateView.
     */
    public static final int[] FREQUENCY_MILLIS = {0, 300000, 600000, 1200000, 3600000};
    public static final String[] FREQUENCY_LABELS = {"0s", "5m", "10m", "20m", "1h"};
    /**
     * The spinner callback calls this without a null check, so it has to be set before the spinner
     * reports a selection.
     */
    public DateRangeListener listener;
    public RangedProgressBar mFrequencyBar;
    public TextView mFrequencyName;
    public View mRootView;
    public Spinner mTimeWindowSpinner;
    /**
     * The activity hands this listener to the dialog together with the Done label. Null views are
     * ignored.
     */
    public final View.OnClickListener clickListener = new SafeClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v != null) {
                switch (v.getId()) {
                }
            }
        }
    };

    /** Receives the time window picked in the spinner. */
    public interface DateRangeListener {
        void onDateRangeChanged(StatsPickerDateRange range);
    }

    /**
     * The null checks let this run before onCreateView. Both the range end and the label come from
     * FREQUENCY_MILLIS[2], which is 600000 ms, and the label is formatted by
     * ProviderUtils.formatDuration.
     */
    public final void updateFrequencyDisplay() {
        RangedProgressBar rangedProgressBar = this.mFrequencyBar;
        if (rangedProgressBar != null) {
            rangedProgressBar.setRange(0, FREQUENCY_MILLIS[2]);
        }
        TextView textView = this.mFrequencyName;
        if (textView != null) {
            textView.setText(ProviderUtils.formatDuration(getResources(), FREQUENCY_MILLIS[2]));
        }
    }

    @Override
    public String getTrackingName() {
        return "widget_configuration";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The parent must be a CustomDialogFragment, or the cast throws. Gravity 80 pins the dialog
        // to the bottom.
        super.onActivityCreated(savedInstanceState);
        this.hostActivity = getActivity();
        CustomDialogFragment dialogFrag = (CustomDialogFragment) getParentFragment();
        dialogFrag.gravity = 80;
        dialogFrag.setWindowMode(IDialogFragment.WindowMode.MEDIUM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(R.layout.fragment_widget_configuration, parent, false);
        this.mTimeWindowSpinner = (Spinner) this.mRootView.findViewById(R.id.widget_time_window_spinner);
        this.mTimeWindowSpinner.setAdapter(StatsPickerDateRange.getTimePickerAdapter(this.hostActivity, R.layout.spinner_item_orange_large_no_padding));
        this.mTimeWindowSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position is mapped through getRangeForWidgetPosition rather than used
                // directly as an index.
                WidgetConfigurationFragment.this.listener.onDateRangeChanged(StatsPickerDateRange.getRangeForWidgetPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Starting on DEFAULT matches the activity's initial selectedDateRange, so if the user
        // picks nothing, both sides stay on DEFAULT.
        this.mTimeWindowSpinner.setSelection(StatsPickerDateRange.DEFAULT.idx);
        this.mFrequencyBar = (RangedProgressBar) this.mRootView.findViewById(R.id.time_frequency);
        this.mFrequencyBar.setSeekBarChangeListener(this);
        RangedProgressBar rangedProgressBar = this.mFrequencyBar;
        int[] iArr = FREQUENCY_MILLIS;
        String[] strArr = FREQUENCY_LABELS;
        // The fields are written directly. maxIndex 4 is the last index of the five-entry arrays,
        // and the markers are cleared before rebuild().
        rangedProgressBar.values = iArr;
        rangedProgressBar.labels = strArr;
        rangedProgressBar.maxIndex = 4;
        rangedProgressBar.markers.clear();
        rangedProgressBar.rebuild();
        this.mFrequencyBar.setThumb1Enabled(false);
        this.mFrequencyName = (TextView) this.mRootView.findViewById(R.id.frequency_name);
        // This text is replaced right away by updateFrequencyDisplay on the next line.
        this.mFrequencyName.setText("Seconds: 120");
        updateFrequencyDisplay();
        return this.mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the bar's range and label each time the fragment comes back to the foreground.
        updateFrequencyDisplay();
    }
}
