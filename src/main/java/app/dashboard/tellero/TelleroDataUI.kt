/*
 * Screen-ready stats data: content as scroll items, a UI-form error and an optional last-updated
 * text.
 */
package app.dashboard.tellero

data class TelleroDataUI(
  val content: List<StatsScrollItem>,
  val dateRangeSelection: TelleroSelection,
  val incompleteError: TelleroErrorUI?,
  val currentSalesChannel: TelleroSalesChannel?,
  val salesChannels: List<TelleroSalesChannel>?,
  val currencyFilter: TelleroCurrencyFilter?,
  val lastUpdated: String?
)
