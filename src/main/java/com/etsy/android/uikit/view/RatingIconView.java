/*
 * Draws a horizontal row of star images for a rating held in half-star steps, and can let the user
 * tap a star to set a whole-number rating. The constructor reads the styled attributes and builds
 * the three star drawables. It then calls setRating, which stores the value and calls updateStars.
 * updateStars discards every star view and recreates the row from rating, numStars, editable,
 * starSize and starSpacing. Each setter for one of those inputs rebuilds the row the same way, so
 * change them through the setters for the display to follow.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.mobile.lib.ClgColorRes;
import app.resources.Drawables;
import app.resources.StringIds;
import app.resources.Styleables;
import app.sync.SoeHelpers;

public class RatingIconView extends LinearLayout {

    public interface RatingChangeListener {
        void onRatingChanged(float newRating);
    }

    public int numStars = 5;
    public float rating;
    public Drawable unratedStar;
    public Drawable ratedStar;
    public Drawable halfStar;
    public boolean editable = false;
    public int starSize;
    public int starSpacing;
    public RatingChangeListener changeListener;

    public RatingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the constructor stops here, so no drawables are built and no stars
        // are added.
        if(isInEditMode()) return;

        setOrientation(HORIZONTAL);

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.RatingIconView);
        final boolean useNospaceStars = a.getBoolean(Styleables.RatingIconView_useNoPaddingStar, false);
        starSize = a.getDimensionPixelSize(Styleables.RatingIconView_starSize, 0);
        starSpacing = a.getDimensionPixelSize(Styleables.RatingIconView_starSpacing, 0);
        rating = a.getInt(Styleables.RatingIconView_rating_int, 0);
        editable = a.getBoolean(Styleables.RatingIconView_isEditable, false);
        a.recycle();

        final int star = useNospaceStars ? Drawables.sk_ic_star_no_padding : Drawables.sk_ic_star;
        final int halfStarResId = useNospaceStars ? Drawables.sk_ic_halfstar_no_padding : Drawables.sk_ic_halfstar;
        final int grayColor = SoeHelpers.resolveColorAttribute(getContext(), ClgColorRes.clg_color_bg_secondary);
        final int accentColor = SoeHelpers.resolveColorAttribute(getContext(), ClgColorRes.clg_color_text_primary);

        unratedStar = SoeHelpers.getTintedDrawable(getContext(), star, grayColor);
        ratedStar = SoeHelpers.getTintedDrawable(getContext(), star, accentColor);
        Drawable overlayHalfStar = SoeHelpers.getTintedDrawable(getContext(), halfStarResId, accentColor);
        // The half star stacks the half overlay on top of a whole gray star, so its unfilled half
        // still shows as unrated.
        halfStar = new LayerDrawable(new Drawable[] {unratedStar, overlayHalfStar});

        // Runs the first build; the listener is still null here, so nothing is notified.
        setRating(rating);
    }

    public final void updateStars() {
        removeAllViews();

        if(numStars > 0) {
            // rating counted in half stars; each star covers two units
            final int adjustedRating = Math.round(rating * 2);
            for(int i = 0; i < numStars*2; i+=2) {
                ImageView starImage = new ImageView(getContext());
                if(editable) {
                    starImage.setOnClickListener(v -> {
                        // Tapping the third star gives indexOfChild 2 and so a rating of 3; taps
                        // only ever produce whole stars, and this relies on the star images being
                        // the only children.
                        final int newRating = indexOfChild(v) + 1;
                        setRating(newRating);
                    });
                }
                LayoutParams layoutParams = new LayoutParams(starSize, starSize);
                if(i > 0) {
                    layoutParams.leftMargin = starSpacing;
                }
                starImage.setLayoutParams(layoutParams);
                // The star at pair index i is full when both of its half units are covered, half
                // when only the first is, otherwise unrated; for rating 2.5 the adjusted value is
                // 5, so i 0 and 2 are full, i 4 is half (4 + 1 == 5) and i 6 and 8 are unrated.
                if(i + 2 <= adjustedRating) {
                    starImage.setImageDrawable(ratedStar);
                }
                else if(i > adjustedRating) {
                    starImage.setImageDrawable(unratedStar);
                }
                else if(i + 1 == adjustedRating) {
                    starImage.setImageDrawable(halfStar);
                }
                else {
                    // Reached when i equals adjustedRating exactly; rating 2.2 rounds to 4, so the
                    // star at i 4 has no half covered.
                    starImage.setImageDrawable(unratedStar);
                }
                addView(starImage);
            }
        }

        // The description truncates the rating, so 2.5 is announced as 2; it is set even when
        // numStars is 0 and no stars exist.
        setContentDescription(getResources().getString(StringIds.star_rating, (int)rating));
    }

    public float getRating() {
        return rating;
    }

    public void setIsEditable(boolean isEditable) {
        editable = isEditable;
        updateStars();
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        updateStars();
    }

    /**
     * Registering a listener does not call it; it fires on the next setRating, including ratings
     * set by a tap.
     */
    public void setOnRatingChangeListener(RatingChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setRating(float rating) {
        this.rating = rating;
        // Negative ratings are clamped to zero; there is no upper clamp, and a rating above
        // numStars just shows every star full.
        if(rating < 0) this.rating = 0;
        updateStars();
        if(changeListener != null) {
            changeListener.onRatingChanged(rating);
        }
    }
}
