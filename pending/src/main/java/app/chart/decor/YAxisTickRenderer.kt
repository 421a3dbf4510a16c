package app.chart.decor

import android.graphics.Canvas
import app.dashboard.tellero.TelleroAxisLabel
import com.github.mikephil.charting.components.YAxis
import p.k.b.a.j.t_2

class YAxisTickRenderer(
    viewPortHandler: p.k.b.a.k.j,
    yAxis: YAxis,
    transformer: p.k.b.a.k.g
) : t_2(viewPortHandler, yAxis, transformer) {
  var entries: List<TelleroAxisLabel> = emptyList()

  /**
   * With no entries the default labels are used; otherwise there is one label per entry, at its
   * value.
   */
  override fun b(min: Float, max: Float) {
    if (entries.isEmpty()) {
      super.b(min, max)
      return
    }
    h.n = entries.size
    h.l = entries.map({ it.value }).toTypedArray().toFloatArray()
  }

  /**
   * Draws the default axis first, then a tick mark beside each label.
   */
  override fun j(canvas: Canvas) {
    super.j(canvas)

    // Any axis other than LEFT with OUTSIDE_CHART throws here, so this renderer only suits that
    // setup.
    if (h.a) {
      if (h.Q == YAxis.AxisDependency.LEFT) {
        if (h.P == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
          // positions of the y-labels on screen
          val positions = f()
          val viewPortLeft = a_4.b.left

          var tX = viewPortLeft - h.b
          val viewPortRight = a_4.b.left
          // halfway between the label offset and the left edge of the content
          tX = (viewPortRight - tX) * 0.5f + tX
          var i = 0
          // positions holds x,y pairs, and only each pair's y is used.
          while (i < positions.size) {
            canvas.drawLine(tX, positions[i + 1], viewPortRight, positions[i + 1], f)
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
