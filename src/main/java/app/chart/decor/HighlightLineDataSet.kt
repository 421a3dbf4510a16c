package app.chart.decor

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/** A [LineDataSet] with a [Marker] applied to the dataset. */
open class HighlightLineDataSet(yVals: List<Entry>, label: String) : LineDataSet(yVals, label) {
  /**
   * Defaults to a CircleMarker.
   */
  var marker: Marker = CircleMarker()
  /**
   * False makes LineDataRenderer skip this set's dots.
   */
  @set:JvmName("setMarkerHighlightEnabled")
  var highlightEnabled = true
}
