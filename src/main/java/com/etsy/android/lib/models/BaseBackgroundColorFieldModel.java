package com.etsy.android.lib.models;

/**
 * A field model drawn over a background colour; the list adapter sets it to the colour of the
 * section the model sits in.
 */
public abstract class BaseBackgroundColorFieldModel extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    public int backgroundColorTop;

    public int getBackgroundColorTop() {
        return backgroundColorTop;
    }

    public void setBackgroundColorTop(int backgroundColorTop) {
        this.backgroundColorTop = backgroundColorTop;
    }
}
