/*
 * A horizontal row showing a year-over-year change as an arrow icon and a value label. setYoyData
 * reads the formatted string and sign from the stats model. With no string it hides the whole row;
 * with an exactly zero percentage it hides only the arrow; otherwise it rotates the arrow for a
 * rise or a fall and describes it for accessibility. Each text update also refreshes the content
 * description and announces the value after a delay. A styled boolean attribute can add a dashed
 * underline to the label.
 */
package com.etsy.android.soe.ui.dashboard.stats.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsYearOverYear;

import androidx.core.content.ContextCompat;

import app.data.util.TextUtils2;

/**
 * Shows the increase or decrease in the value of a cell
 */
public class YearOverYearTextView
        extends LinearLayout {

    public ImageView arrowIcon;
    public TextView valueText;

    public enum ArrowOrientation {

        /**
         * Rotation in degrees applied to the arrow image: 90 for a rise, -90 for a fall, relative
         * to how the drawable is drawn.
         */
        POSITIVE(90), NEGATIVE(-90);

        public final int mRotation;

        ArrowOrientation(int rotation) {
            mRotation = rotation;
        }

        public int getRotation() {
            return mRotation;
        }
    }

    public YearOverYearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        //Create the text view
        View view = LinearLayout.inflate(getContext(), R.layout.view_shop_stats_yoy_textview, this);
        arrowIcon = (ImageView) view.findViewById(R.id.yoy_icon);
        valueText = (TextView) view.findViewById(R.id.yoy_text);

        // obtainStyledAttributes must be paired with recycle, which happens once the flag has been
        // read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YoYTextView, 0, 0);
        // first attribute toggles the dashed underline
        if (typedArray.getBoolean(0, false)) {
            valueText.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_dashed_underline));
        }
        typedArray.recycle();
    }

    public TextView getTextView() {
        return valueText;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // The same listener goes on both children, so taps on the arrow or the text act like taps
        // on the row.
        arrowIcon.setOnClickListener(l);
        valueText.setOnClickListener(l);
    }

    public void setText(String text) {
        valueText.setText(text);
        valueText.setContentDescription(valueText.getResources().getString(R.string.item_button, valueText.getText()));
        // The announcement runs 500 ms later and reads the text at that moment. If setText is
        // called twice within that window, both runnables announce the latest value.
        valueText.postDelayed(new Runnable() {
            @Override
            public void run() {
                valueText.announceForAccessibility(valueText.getText());
            }
        }, 500);
    }

    public void setYoyData(MissionControlStatsYearOverYear yearOverYear) {
        // percentage() is read only when a formatted string is present.
        if (TextUtils2.isNotEmpty(yearOverYear.formatted_string())) {
            this.setText(yearOverYear.formatted_string());
            boolean isPositive = yearOverYear.is_positive();
            // This is an exact float comparison. Only a percentage of exactly zero hides the
            // arrow; a tiny nonzero value still shows one.
            if (yearOverYear.percentage().floatValue() == 0.0f) {
                arrowIcon.setVisibility(GONE);
                setVisibility(View.INVISIBLE);
            } else {
                arrowIcon.setRotation(
                        (isPositive ? ArrowOrientation.POSITIVE : ArrowOrientation.NEGATIVE).getRotation());
                arrowIcon.setVisibility(View.VISIBLE);

                // The description gives screen readers the direction, which the rotation conveys
                // only visually.
                if (isPositive) {
                    arrowIcon.setContentDescription(arrowIcon.getResources().getString(R.string.increased));
                } else {
                    arrowIcon.setContentDescription(arrowIcon.getResources().getString(R.string.decreased));
                }
            }
            setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }
}
