// Stand-in for MPAndroidChart: a pie chart view. It draws the slices of its data in a circle centred
// in the view, an optional hole (a percentage of the radius) and the centre text inside it.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends ViewGroup {
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected PieData mData = null;
    protected ChartAnimator mAnimator;
    protected Highlight[] mIndicesToHighlight;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private CharSequence mCenterText = "";
    private float mExtraLeftOffset = 0f;
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private TextPaint mCenterTextPaint;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mDescription = new Description();
        mLegend = new Legend();
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    /** Sets the slices to draw and redraws; null clears the chart. */
    public void setData(PieData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public PieData getData() { return mData; }

    /** Highlights the given values (null clears) and redraws. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    /** Grows the slices from nothing to their full size over the given time. */
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) return;
        float left = getPaddingLeft() + mExtraLeftOffset;
        float top = getPaddingTop() + mExtraTopOffset;
        float width = getWidth() - left - getPaddingRight() - mExtraRightOffset;
        float height = getHeight() - top - getPaddingBottom() - mExtraBottomOffset;
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0f) return;
        float centerX = left + width / 2f;
        float centerY = top + height / 2f;
        mCircleBox.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set.isVisible() && sum > 0f) {
            // slices start at the top and go clockwise; the whole pie grows with the animation phase
            float totalSweep = 360f * mAnimator.getPhaseY();
            // the gap between slices, as an angle at the rim
            float spaceAngle = set.getEntryCount() > 1 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
            float angle = 270f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / sum * totalSweep;
                float drawn = Math.max(0f, sweep - spaceAngle);
                if (drawn > 0f) {
                    mSlicePaint.setColor(set.getColor(i));
                    canvas.drawArc(mCircleBox, angle + (sweep - drawn) / 2f, drawn, true, mSlicePaint);
                }
                angle += sweep;
            }
        }

        float holeRadius = radius * mHoleRadiusPercent / 100f;
        if (mDrawHole && holeRadius > 0f) {
            canvas.drawCircle(centerX, centerY, holeRadius, mHolePaint);
            if (mCenterText != null && mCenterText.length() > 0) {
                // the text is laid out in the square inside the hole, centred both ways
                int textWidth = (int) (holeRadius * (float) Math.sqrt(2));
                StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, Math.max(1, textWidth),
                        Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                canvas.save();
                canvas.translate(centerX - textWidth / 2f, centerY - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDescription(Description description) { mDescription = description; invalidate(); }
    public void setDrawSlicesUnderHole(boolean enable) { mDrawSlicesUnderHole = enable; }
    public boolean isDrawSlicesUnderHoleEnabled() { return mDrawSlicesUnderHole; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }
    public Legend getLegend() { return mLegend; }
    /** The hole's radius, in percent of the chart's radius. */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; invalidate(); }
    public float getHoleRadius() { return mHoleRadiusPercent; }
    /** Whether the hole in the middle (and the centre text in it) is drawn. */
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    /** The text drawn in the middle of the hole (may be styled). */
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
}
