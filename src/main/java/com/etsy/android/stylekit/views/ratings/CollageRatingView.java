/*
 * Builds in code, without inflating a layout, a horizontal row of a read-only small RatingBar
 * followed by a TextView. Callers set and read the rating, and set the text, through three methods
 * that pass straight through to those two child views.
 */
package com.etsy.android.stylekit.views.ratings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A star rating (out of five, in half stars) with a text beside it, such as the number of
 * reviews.
 */
public class CollageRatingView extends LinearLayout {

    private final RatingBar ratingBar;
    private final TextView textView;

    public CollageRatingView(Context context) {
        this(context, null);
    }

    public CollageRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The small rating style is passed as defStyleAttr, so the bar takes the theme's small
        // look.
        ratingBar = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setNumStars(5);
        // Ratings round to the nearest half star: 3.7 becomes progress 7.4, rounds to 7, and shows
        // as 3.5.
        ratingBar.setStepSize(0.5f);
        // Indicator mode ignores touches, so the shown rating cannot be changed by the user.
        ratingBar.setIsIndicator(true);
        textView = new TextView(context);
        // Add order is layout order: the stars first, then the text to their right.
        addView(ratingBar);
        addView(textView);
    }

    public float getRating() {
        // Returns the value after half-star rounding, not the raw number passed to setRating.
        return ratingBar.getRating();
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
