package app.chart.decor

import com.github.mikephil.charting.components.XAxis

/*
* Maps the labels on the x-axis of the graph via the LabelFormatter, if one is set.
*/
class XLabelAxis : XAxis() {
  var formatter: LabelFormatter? = null

  override fun getFormattedLabel(index: Int): String {
    // A null formatter falls back to the XAxis default label.
    return formatter?.formatLabel(index) ?: super.getFormattedLabel(index)
  }
}
