package app.chart.decor

import android.graphics.Canvas
import com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroLineChart

class LineDataRenderer(
    chart: TelleroLineChart,
    animator: p.k.b.a.a.a,
    viewPortHandler: p.k.b.a.k.j
) : p.k.b.a.j.j(chart, animator, viewPortHandler) {
  /**
   * Only HighlightLineDataSet sets with highlightEnabled that pass both other checks are drawn.
   */
  override fun c(canvas: Canvas) {
    for (set in h.lineData.i) {
      if (set is HighlightLineDataSet) {
        if (set.m && set.highlightEnabled && set.q0() != 0) {
          drawDataSet(canvas, set)
        }
      }
    }
  }

  /**
   * Reused for every point: slot 0 is x and slot 1 is y.
   */
  private val tmpPoints = FloatArray(2)

  private fun drawCircles(canvas: Canvas, dataset: HighlightLineDataSet) {
    val trans = h.a(dataset.d)
    f.a(h, dataset)
    val bounds = f
    // The range includes bounds.a + bounds.c.
    for (j in bounds.a..(bounds.a + bounds.c)) {
      // Stops at the first index with no entry.
      val e = dataset.G(j) ?: break
      tmpPoints[0] = e.b()
      tmpPoints[1] = e.a()
      trans.g(tmpPoints)
      // Failing this check ends the loop; failing the next one only skips that dot.
      if (!a_4.f(tmpPoints[0])) break
      if (a_4.e(tmpPoints[0]) && a_4.i(tmpPoints[1])) {
        dataset.marker.drawDot(canvas, c, tmpPoints[0], tmpPoints[1])
      }
    }
  }

  private fun drawDataSet(c: Canvas, dataSet: HighlightLineDataSet) {
    drawCircles(c, dataSet)
  }
}
