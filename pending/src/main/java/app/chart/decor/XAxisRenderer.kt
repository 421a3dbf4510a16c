package app.chart.decor

import android.graphics.Canvas
import app.dashboard.tellero.TelleroAxisLabel
import app.shop.stats.chart.TickMarkXAxisRenderer
import com.github.mikephil.charting.components.XAxis

/**
 * A [TickMarkXAxisRenderer] that takes in arbitrary [TelleroAxisLabel]s, and renders them instead.
 */
class XAxisRenderer(
    viewPortHandler: p.k.b.a.k.j,
    xAxis: XAxis,
    transformer: p.k.b.a.k.g
) : TickMarkXAxisRenderer(viewPortHandler, xAxis, transformer) {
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
    c()
  }

  /**
   * Draws the labels at the positions read from entries.
   */
  override fun f(c: Canvas, f: Float, anchor: p.k.b.a.k.e) {

    val paddingRight = h.M
    val entryCount = h.n

    // Positions hold x,y pairs, two slots per entry: 3 entries give 6 floats, with the y slots
    // left 0.
    val labelCount = entryCount * 2

    var entryValuesIterator = 0
    val positions = FloatArray(labelCount)
    for (i in 0 until labelCount step 2) {
      positions[i] = h.l[entryValuesIterator]
      entryValuesIterator += 1
    }

    this.c.g(positions)

    entryValuesIterator = 0
    for (i in 0 until labelCount step 2) {
      val x = positions[i]

      // A skipped label still advances the index, so later labels stay matched to their entries.
      if (a_4.h(x)) {
        e(c, h.getFormattedLabel(entryValuesIterator), x, f, anchor, paddingRight)
      }
      entryValuesIterator += 1
    }
  }
}
