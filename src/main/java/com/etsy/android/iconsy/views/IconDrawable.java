package com.etsy.android.iconsy.views;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

/**
 * An icon that can look different when its view is disabled: the disabled state's drawable is
 * matched first, the base state's in every other state. Single-state icons come from create.
 */
public class IconDrawable extends StateListDrawable {

    /** The state of a view that is not enabled. */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};

    public IconDrawable() {
    }

    /** The glyph the builder describes, as one drawable. */
    public static Drawable create(IconBuilder builder) {
        return builder.build();
    }

    public void setDisabledState(Drawable drawable) {
        addState(DISABLED_STATE_SET, drawable);
    }

    public void setBaseState(Drawable drawable) {
        addState(StateSet.WILD_CARD, drawable);
    }
}
