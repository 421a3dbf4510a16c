/*
 * One row of a horizontal line chart, inflated from a layout, that exposes its subtitle, label and
 * value text views plus positive and negative icons for callers to set.
 */
package app.stats.chart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.soe.R;

public class StatsHorizontalLineEntry extends LinearLayout {

    public StatsHorizontalLineEntry(Context context) {
        super(context);

        inflate(getContext(), R.layout.stats_horizontal_line_entry, this);
        setOrientation(VERTICAL);

        subtitleView = findViewById(R.id.stats_horizontal_line_entry_subtitle);
        labelView = findViewById(R.id.stats_horizontal_line_entry_label);
        valueView = findViewById(R.id.stats_horizontal_line_entry_value);
        positiveIcon = findViewById(R.id.stats_horizontal_line_entry_perc_pos);
        negativeIcon = findViewById(R.id.stats_horizontal_line_entry_perc_neg);

        // Each icon's tint list, when present, is reapplied as a SRC_IN colour filter with its
        // default colour, so the icon shows that colour; an icon without a tint list is left
        // unchanged.
        ColorStateList positiveTint = positiveIcon.getImageTintList();
        if (positiveTint != null) {
            positiveIcon.setColorFilter(
                    positiveTint.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        }

        ColorStateList negativeTint = negativeIcon.getImageTintList();
        if (negativeTint != null) {
            negativeIcon.setColorFilter(
                    negativeTint.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Assigned in the constructor from the inflated layout, so they are set once construction
     * finishes.
     */
    public TextView subtitleView;
    public TextView labelView;
    public TextView valueView;
    public ImageView positiveIcon;
    public ImageView negativeIcon;

}
