/*
 * Maps an axis entry index to the text drawn for that label.
 */
package app.chart.decor

interface LabelFormatter {
  fun formatLabel(index: Int): String
}
