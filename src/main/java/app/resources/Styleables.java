/*
 * Gathers styleable attribute sets and their indexes for the app's custom views so they can be
 * read without importing R; it holds only static constants.
 */
package app.resources;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets by name.
 */
public final class Styleables {
    /**
     * Each int[] lists one view's attribute ids and is the array passed to obtainStyledAttributes;
     * it is the same array object as in R.styleable, so writing into it changes it for every
     * reader.
     */
    public static final int[] MaxWidthLayout = R.styleable.MaxWidthLayout;
    /**
     * Each int under an array is an index into the TypedArray that array produced, so
     * MaxWidthLayout_maxWidth only means something when reading a TypedArray obtained with
     * MaxWidthLayout.
     */
    public static final int MaxWidthLayout_maxWidth = R.styleable.MaxWidthLayout_maxWidth;
    public static final int[] SwitchToggle = R.styleable.SwitchToggle;
    public static final int SwitchToggle_android_textOn = R.styleable.SwitchToggle_android_textOn;
    public static final int SwitchToggle_android_textOff = R.styleable.SwitchToggle_android_textOff;
    public static final int[] CollageTabLayout = R.styleable.CollageTabLayout;
    public static final int CollageTabLayout_tabGravity = R.styleable.CollageTabLayout_tabGravity;
    public static final int CollageTabLayout_tabMode = R.styleable.CollageTabLayout_tabMode;

    public static final int[] RatingIconView = R.styleable.RatingIconView;
    public static final int RatingIconView_useNoPaddingStar = R.styleable.RatingIconView_useNoPaddingStar;
    public static final int RatingIconView_starSize = R.styleable.RatingIconView_starSize;
    public static final int RatingIconView_starSpacing = R.styleable.RatingIconView_starSpacing;
    public static final int RatingIconView_rating_int = R.styleable.RatingIconView_rating_int;
    public static final int RatingIconView_isEditable = R.styleable.RatingIconView_isEditable;
    public static final int[] RoundStrokedCheckBox = R.styleable.RoundStrokedCheckBox;
    public static final int RoundStrokedCheckBox_unselectedStrokeWidth = R.styleable.RoundStrokedCheckBox_unselectedStrokeWidth;
    public static final int RoundStrokedCheckBox_unselectedStrokeColor = R.styleable.RoundStrokedCheckBox_unselectedStrokeColor;
    public static final int RoundStrokedCheckBox_selectedBackgroundColor = R.styleable.RoundStrokedCheckBox_selectedBackgroundColor;
    public static final int RoundStrokedCheckBox_selectedDrawableColor = R.styleable.RoundStrokedCheckBox_selectedDrawableColor;
    public static final int RoundStrokedCheckBox_selectedDrawableInset = R.styleable.RoundStrokedCheckBox_selectedDrawableInset;
    public static final int[] StructuredShopPoliciesView = R.styleable.StructuredShopPoliciesView;
    public static final int StructuredShopPoliciesView_editMode = R.styleable.StructuredShopPoliciesView_editMode;

    /**
     * Private so no instance is ever made.
     */
    private Styleables() {
    }
}
