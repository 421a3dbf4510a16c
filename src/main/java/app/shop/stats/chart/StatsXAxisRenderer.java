/*
 * X-axis renderer that draws only labels whose position falls inside the viewport. It nudges the
 * first label right, and nudges the last label left when it would overflow, so both stay readable.
 */
package app.shop.stats.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class StatsXAxisRenderer extends XAxisRenderer {

  public StatsXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
    super(viewPortHandler, xAxis, trans);
  }

  //Draws the axis labels, offsetting the first and last labels inward.
    @Override
  public void drawLabels(Canvas canvas, float posMin, MPPointF anchor) {
    // Holds the label rotation angle, which drawLabel takes as its last argument.
    float labelWidth = mXAxis.getLabelRotationAngle();
    boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
    // Two floats per entry: x goes in the even slots and y in the odd slots, which stay 0,
    // matching the pair layout that pointValuesToPixel expects.
    int labelCount = mXAxis.mEntryCount * 2;
    float[] arrayOfFloat = new float[labelCount];

    for (int i = 0; i < labelCount; i += 2) {
      if (centeringEnabled) {
        int index = i / 2;
        arrayOfFloat[i] = mXAxis.mCenteredEntries[index];
        continue;
      }
      int index = i / 2;
      arrayOfFloat[i] = mXAxis.mEntries[index];
    }

    mTrans.pointValuesToPixel(arrayOfFloat);

    for (int i = 0; i < labelCount; i += 2) {
      float x = arrayOfFloat[i];
      if (!mViewPortHandler.isInBoundsX(x)) continue;

      IAxisValueFormatter formatter = mXAxis.getValueFormatter();
      AxisBase axis = mXAxis;
      // The text comes from the uncentred entry value even when positions were taken from the
      // centred entries.
      String label = formatter.getFormattedValue(axis.mEntries[i / 2], axis);

      //Keep the first and last labels from being cut off on the left and right
      if (mXAxis.isAvoidFirstLastClippingEnabled()) {
        int n = mXAxis.mEntryCount;
        int index = i / 2;
        // The last label moves left by half its width only when it is wider than twice the right
        // offset and its right edge would pass the chart width; e.g. width 60, offsetRight 20 and
        // x 1050 on a 1080 chart give x 1020.
        if ((index == n - 1) && (n > 1)) {
          float width = Utils.calcTextWidth(mAxisLabelPaint, label);

          if ((width > mViewPortHandler.offsetRight() * 2) && (x + width > mViewPortHandler.getChartWidth())) {
            x -= (width / 2);
          }
        } else if (i == 0) {
          // The first label, including a lone label, always moves right by half its width, so a 40
          // px label shifts 20 px.
          x += (Utils.calcTextWidth(mAxisLabelPaint, label) / 2.0F);
        }
      }

      drawLabel(canvas, label, x, posMin, anchor, labelWidth);
    }
  }
}
