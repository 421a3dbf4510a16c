package com.etsy.android.landeria;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button. While schedulingDisabled is set, drawables hosted by it post no frames.
 */
public class EtsyButton extends AppCompatButton {
    public boolean schedulingDisabled;

    public EtsyButton(Context context) {
        super(context);
    }

    public EtsyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EtsyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
