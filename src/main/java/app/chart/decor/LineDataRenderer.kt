/*
 * Draws a marker dot over each visible, on-screen point of every highlight-enabled data set, in
 * the renderer's extras pass. drawExtras picks the data sets, and drawCircles walks each set's
 * visible entry range, mapping values to pixels before drawing.
 */
package app.chart.decor

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroLineChart

class LineDataRenderer(
    chart: TelleroLineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {
  override fun drawExtras(canvas: Canvas) {
    for (set in mChart.lineData.dataSets) {
      if (set is HighlightLineDataSet) {
        // Skips hidden, highlight-disabled or empty sets; data sets of any other type never get
        // markers.
        if (set.isVisible && set.highlightEnabled && set.entryCount != 0) {
          drawDataSet(canvas, set)
        }
      }
    }
  }

  /**
   * Reused for each entry's value-to-pixel conversion; slot 0 is x and slot 1 is y.
   */
  private val tmpPoints = FloatArray(2)

  /**
   * Buffer the chart fills with a highlighted entry's position: slot 0 is x and slot 1 is y.
   */
  val mPosition = FloatArray(2)

  private fun drawCircles(canvas: Canvas, dataset: HighlightLineDataSet) {
    val trans = mChart.getTransformer(dataset.axisDependency)
    mXBounds.set(mChart, dataset)
    val bounds = mXBounds
    // The range includes bounds.min + bounds.range.
    for (j in bounds.min..(bounds.min + bounds.range)) {
      // A null entry stops the walk for this set.
      val e = dataset.getEntryForIndex(j) ?: break
      tmpPoints[0] = e.x
      tmpPoints[1] = e.y
      trans.pointValuesToPixel(tmpPoints)
      // Once a point lies past the right edge the loop ends; points left of the view or outside
      // the y bounds are only skipped.
      if (!mViewPortHandler.isInBoundsRight(tmpPoints[0])) break
      if (mViewPortHandler.isInBoundsLeft(tmpPoints[0]) && mViewPortHandler.isInBoundsY(tmpPoints[1])) {
        dataset.marker.drawDot(canvas, mRenderPaint, tmpPoints[0], tmpPoints[1])
      }
    }
  }

  private fun drawDataSet(c: Canvas, dataSet: HighlightLineDataSet) {
    drawCircles(c, dataSet)
  }
}
