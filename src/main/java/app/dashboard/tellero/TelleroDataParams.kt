/*
 * Optional request keys and a custom date range, each null by default.
 */
package app.dashboard.tellero

data class TelleroDataParams(
  val dateRangeKey: String? = null,
  val salesChannelKey: String? = null,
  val currencyKey: String? = null,
  val customDateRange: TelleroDateRange? = null
)
