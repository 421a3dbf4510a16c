package app.chart.decor

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis.AxisDependency

/*
* Maps the labels on the y-axis of the graph via the LabelFormatter, if one is set.
*/
class YLabelAxis(position: AxisDependency = AxisDependency.LEFT) : YAxis(position) {
  /**
   * The axis position defaults to LEFT.
   */
  var formatter: LabelFormatter? = null

  override fun getFormattedLabel(index: Int): String {
    // A null formatter falls back to the YAxis default label.
    return formatter?.formatLabel(index) ?: super.getFormattedLabel(index)
  }
}
