package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A button that can swap its label for a spinner while its action runs. The label may carry an
 * icon on its left.
 */
public class ProgressButton extends FrameLayout {

    public final TextView labelView;
    public final ProgressBar progressView;
    /** The same views as labelView and progressView, under the names the sign-in screens use. */
    public final TextView label;
    public final ProgressBar progressIndicator;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        labelView.setDuplicateParentStateEnabled(true);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        label = labelView;
        progressIndicator = progressView;
        // The label the layout gives (android:text).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        labelView.setText(a.getText(0));
        a.recycle();
    }

    public void setText(int resId) {
        labelView.setText(resId);
    }

    public void setText(CharSequence text) {
        labelView.setText(text);
    }

    public void setDrawableLeft(Drawable drawable) {
        labelView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setDrawablePadding(int padding) {
        labelView.setCompoundDrawablePadding(padding);
    }
}
