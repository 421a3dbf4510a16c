/*
 * Pairs the currently selected currency with the list of currencies offered.
 */
package app.dashboard.tellero

data class TelleroCurrencyFilter(
  val currentlySelected: String,
  val options: List<String>
)
