/*
 * Replaces the x axis's computed tick values with the values of the supplied labels, when any are
 * set, and draws one label per tick. computeAxisValues must run before drawLabels, because
 * drawLabels reads the entry count and values that it stored on the axis.
 */
package app.chart.decor

import android.graphics.Canvas
import app.dashboard.tellero.TelleroAxisLabel
import app.shop.stats.chart.TickMarkXAxisRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A [TickMarkXAxisRenderer] that takes in arbitrary [TelleroAxisLabel]s, and renders them instead.
 */
class XAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer
) : TickMarkXAxisRenderer(viewPortHandler, xAxis, transformer) {
  var entries: List<TelleroAxisLabel> = emptyList()

  override fun computeAxisValues(min: Float, max: Float) {
    if (entries.isEmpty()) {
      super.computeAxisValues(min, max)
      return
    }
    mXAxis.mEntryCount = entries.size
    // Labels with values 0, 3 and 6 give axis entries [0, 3, 6] and an entry count of 3.
    mXAxis.mEntries = entries.map({ it.value.toFloat() }).toTypedArray().toFloatArray()
    // Recomputes the label size measurements for the new entries.
    computeSize()
  }

  /**
   * Draws the labels at the positions read from entries.
   */
  override fun drawLabels(c: Canvas, f: Float, anchor: MPPointF) {

    // Holds the label rotation angle, which is passed to drawLabel as its rotation argument.
    val paddingRight = mXAxis.labelRotationAngle
    val entryCount = mXAxis.mEntryCount

    val labelCount = entryCount * 2

    var entryValuesIterator = 0
    // Interleaved x, y pairs with y left at zero, because pointValuesToPixel converts pairs; only
    // the x slots are read.
    val positions = FloatArray(labelCount)
    for (i in 0 until labelCount step 2) {
      positions[i] = mXAxis.mEntries[entryValuesIterator]
      entryValuesIterator += 1
    }

    this.mTrans.pointValuesToPixel(positions)

    entryValuesIterator = 0
    for (i in 0 until labelCount step 2) {
      val x = positions[i]

      if (mViewPortHandler.isInBoundsX(x)) {
        drawLabel(c, mXAxis.getFormattedLabel(entryValuesIterator), x, f, anchor, paddingRight)
      }
      // Advances even for skipped labels, so each label index stays matched to its entry.
      entryValuesIterator += 1
    }
  }
}
