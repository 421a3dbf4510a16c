package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of discrete steps (values, each with a label) with two thumbs that select a range of
 * them: thumb 0 marks the low end and thumb 1 the high end. Touches move the nearer thumb to the
 * nearest step; with thumb 1 turned off, the bar selects one step with thumb 0.
 */
public class RangedProgressBar extends View {

    /** Told when a thumb moves to another step. */
    public interface SeekBarChangeListener {
        default void onRangeChanged(RangedProgressBar bar, int lowValue, int highValue) {
        }
    }

    /** The value of each step, in order. */
    public int[] values = new int[0];
    /** The label drawn under each step (same length as values). */
    public String[] labels = new String[0];
    /** The last step that can be selected. */
    public int maxIndex;
    /** The x position of each step's marker, as a fraction of the track's width. */
    public final List<Float> markers = new ArrayList<>();

    private SeekBarChangeListener listener;
    private int lowIndex;
    private int highIndex;
    private boolean thumb1Enabled = true;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;

    public RangedProgressBar(Context context) {
        this(context, null);
    }

    public RangedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(10);
        trackHeight = dp(4);
        trackPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.rgb(241, 100, 30));
        thumbPaint.setColor(Color.rgb(241, 100, 30));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the thumbs on the steps whose values are closest to low and high. */
    public void setRange(int low, int high) {
        lowIndex = closestIndex(low);
        highIndex = Math.max(lowIndex, closestIndex(high));
        invalidate();
    }

    /** The value under thumb 0 (the low end); 0 without steps. */
    public int getLowValue() {
        return values.length == 0 ? 0 : values[lowIndex];
    }

    /** The value under thumb 1 (the high end); 0 without steps. */
    public int getHighValue() {
        return values.length == 0 ? 0 : values[highIndex];
    }

    /** A disabled high thumb is not drawn and does not move; touches then move the low thumb. */
    public void setThumb1Enabled(boolean enabled) {
        thumb1Enabled = enabled;
        invalidate();
    }

    /** Lays the step markers out again after values, labels or maxIndex changed. */
    public void rebuild() {
        markers.clear();
        int last = lastIndex();
        for (int i = 0; i <= last; i++) {
            markers.add(last == 0 ? 0f : (float) i / last);
        }
        lowIndex = Math.min(lowIndex, last);
        highIndex = Math.min(Math.max(highIndex, lowIndex), last);
        requestLayout();
        invalidate();
    }

    private int lastIndex() {
        return Math.max(0, Math.min(maxIndex, values.length - 1));
    }

    private int closestIndex(int value) {
        int best = 0;
        for (int i = 1; i <= lastIndex(); i++) {
            if (Math.abs((long) values[i] - value) < Math.abs((long) values[best] - value)) {
                best = i;
            }
        }
        return best;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(0f, getWidth() - getPaddingRight() - thumbRadius - trackLeft());
    }

    private float xForIndex(int index) {
        float fraction = index < markers.size() ? markers.get(index) : 0f;
        return trackLeft() + fraction * trackWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + thumbRadius * 2 + dp(4) + labelPaint.getTextSize() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + thumbRadius;
        float left = trackLeft();
        canvas.drawRect(left, centerY - trackHeight / 2, left + trackWidth(), centerY + trackHeight / 2, trackPaint);
        if (markers.isEmpty()) {
            return;
        }
        float lowX = xForIndex(lowIndex);
        float highX = xForIndex(thumb1Enabled ? highIndex : lowIndex);
        if (thumb1Enabled) {
            canvas.drawRect(lowX, centerY - trackHeight / 2, highX, centerY + trackHeight / 2, rangePaint);
        } else {
            canvas.drawRect(left, centerY - trackHeight / 2, lowX, centerY + trackHeight / 2, rangePaint);
        }
        float labelY = centerY + thumbRadius + dp(4) + labelPaint.getTextSize();
        for (int i = 0; i < markers.size(); i++) {
            float x = xForIndex(i);
            canvas.drawCircle(x, centerY, trackHeight, trackPaint);
            if (i < labels.length && labels[i] != null) {
                canvas.drawText(labels[i], x, labelY, labelPaint);
            }
        }
        canvas.drawCircle(lowX, centerY, thumbRadius, thumbPaint);
        if (thumb1Enabled) {
            canvas.drawCircle(highX, centerY, thumbRadius, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || markers.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return true;
        }
        // the step nearest the touch
        int step = 0;
        for (int i = 1; i < markers.size(); i++) {
            if (Math.abs(xForIndex(i) - event.getX()) < Math.abs(xForIndex(step) - event.getX())) {
                step = i;
            }
        }
        boolean moveHigh = thumb1Enabled
                && (Math.abs(step - highIndex) < Math.abs(step - lowIndex) || step > highIndex);
        int oldLow = lowIndex;
        int oldHigh = highIndex;
        if (moveHigh) {
            highIndex = Math.max(step, lowIndex);
        } else {
            lowIndex = thumb1Enabled ? Math.min(step, highIndex) : step;
        }
        if (oldLow != lowIndex || oldHigh != highIndex) {
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(this, getLowValue(), getHighValue());
            }
        }
        return true;
    }
}
