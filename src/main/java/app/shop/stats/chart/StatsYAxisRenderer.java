/*
 * Y-axis renderer that computes axis values as usual and then drops the last computed entry from
 * the count.
 */
package app.shop.stats.chart;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class StatsYAxisRenderer extends YAxisRenderer {

  public StatsYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
    super(viewPortHandler, yAxis, trans);
  }

  //Same as superclass method but with one less label
    @Override
  public void computeAxisValues(float yMin, float yMax) {
    super.computeAxisValues(yMin, yMax);

    AxisBase axis = mYAxis;
    // Lowering the count hides the last computed entry, e.g. 5 labels become 4; the clamp keeps an
    // empty axis at 0.
    axis.mEntryCount = Math.max(axis.mEntryCount - 1, 0);
  }
}
