// Stand-in for MPAndroidChart: base of the renderers of charts with axes; XBounds is the range of
// entry indices to draw.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Whether the set has entries to draw and is shown. */
    protected boolean isDrawingValuesAllowed(IDataSet<?> set) {
        return set.isVisible() && set.getEntryCount() > 0;
    }

    /** Whether the entry's x lies within the drawn part of the set (the whole set here). */
    public boolean isInBoundsX(com.github.mikephil.charting.data.Entry e, IDataSet<?> set) {
        if (e == null) return false;
        float entryIndex = ((IDataSet) set).getEntryIndex(e);
        return entryIndex >= 0 && entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** The first and last entry index of a data set to draw (no zoom here, so all of them). */
    protected class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            min = 0;
            max = Math.max(0, (int) ((dataSet.getEntryCount() - 1) * phaseX));
            range = max - min;
        }
    }
}
