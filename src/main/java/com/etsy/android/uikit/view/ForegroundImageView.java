/*
 * Keeps a foreground drawable in step with the view: setting it makes the view the drawable's
 * callback and copies in the current state and size. verifyDrawable lets the drawable's own
 * redraws reach the view, while drawableStateChanged and onSizeChanged keep its state and bounds
 * current. onDraw then paints it over the image.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws a drawable over its image (such as a press highlight), sized to the
 * view and following the view's pressed and selected states.
 */
public class ForegroundImageView extends AppCompatImageView {

    public Drawable foregroundDrawable;

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForegroundDrawable(Drawable drawable) {
        // Detaches the old drawable so it can no longer invalidate this view or run frames
        // scheduled on it.
        if (foregroundDrawable != null) {
            foregroundDrawable.setCallback(null);
            unscheduleDrawable(foregroundDrawable);
        }
        foregroundDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
            // Before the first layout the size is 0x0, so the drawable is invisible until
            // onSizeChanged sets its real bounds.
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidations from the foreground drawable would be ignored and its state
        // changes or animations would not redraw.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
            foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so it lies on top of the image.
        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }
}
