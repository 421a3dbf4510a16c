/*
 * Lets a y axis take its tick values from supplied labels and draws a short tick mark beside each
 * label after drawing the axis line. With entries set, computeAxisValues stores their values as
 * the axis entries; otherwise the library computes them. Tick marks are supported only for an
 * enabled left axis with labels outside the chart. Any other enabled setup throws
 * UnsupportedOperationException, while a disabled axis draws no ticks.
 */
package app.chart.decor

import android.graphics.Canvas
import app.dashboard.tellero.TelleroAxisLabel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class YAxisTickRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    transformer: Transformer
) : YAxisRenderer(viewPortHandler, yAxis, transformer) {
  var entries: List<TelleroAxisLabel> = emptyList()

  override fun computeAxisValues(min: Float, max: Float) {
    if (entries.isEmpty()) {
      super.computeAxisValues(min, max)
      return
    }
    mYAxis.mEntryCount = entries.size
    mYAxis.mEntries = entries.map({ it.value.toFloat() }).toTypedArray().toFloatArray()
  }

  override fun renderAxisLine(canvas: Canvas) {
    super.renderAxisLine(canvas)

    if (mYAxis.isEnabled) {
      if (mYAxis.axisDependency == YAxis.AxisDependency.LEFT) {
        if (mYAxis.labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
          // positions of the y-labels on screen
          val positions = getTransformedPositions()
          val viewPortLeft = mViewPortHandler.contentRect.left

          // The label anchor sits xOffset to the left of the content's left edge.
          var tX = viewPortLeft - mYAxis.xOffset
          val viewPortRight = mViewPortHandler.contentRect.left
          // halfway between the label offset and the left edge of the content
          tX = (viewPortRight - tX) * 0.5f + tX
          // With the content's left edge at 100 and xOffset 10, tX is 90 and then 95, so each tick
          // runs from x 95 to 100.
          var i = 0
          while (i < positions.size) {
            // Positions are x, y pairs, so each label's y is at the odd index i + 1.
            canvas.drawLine(tX, positions[i + 1], viewPortRight, positions[i + 1], mAxisLinePaint)
            i += 2
          }
        } else
            throw UnsupportedOperationException(
                "TickMarkYAxisRenderer currently only supports axes" +
                        " with YAxis.AxisDependency.LEFT and " +
                        "YAxis.YAxisLabelPosition.OUTSIDE_CHART."
            )
      } else
          throw UnsupportedOperationException(
              "TickMarkYAxisRenderer currently only supports axes" +
                      " with YAxis.AxisDependency.LEFT and " +
                      "YAxis.YAxisLabelPosition.OUTSIDE_CHART."
          )
    }
  }
}
