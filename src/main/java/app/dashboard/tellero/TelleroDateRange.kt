/*
 * Pairs a start date and an end date as java.util.Date values.
 */
package app.dashboard.tellero

import java.util.Date

data class TelleroDateRange(val startDate: Date, val endDate: Date)
