/*
 * Carries one stats response: content, the date-range selection, optional sales-channel and
 * currency filters, an optional incomplete-data error, three links and an optional
 * TelleroNormeTro.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroError

data class TelleroData(
  val content: TelleroContent,
  val dateRangeSelection: TelleroSelection,
  val currentSalesChannel: TelleroSalesChannel?,
  val salesChannels: List<TelleroSalesChannel>?,
  val currencyFilter: TelleroCurrencyFilter?,
  val incompleteError: TelleroError?,
  val trafficHelpLink: String,
  val helpLink: String,
  val surveyLink: String,
  val normeTro: TelleroNormeTro?
)
