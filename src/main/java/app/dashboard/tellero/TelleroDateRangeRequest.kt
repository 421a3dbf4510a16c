/*
 * Carries start and end dates as strings rather than Date objects.
 */
package app.dashboard.tellero

data class TelleroDateRangeRequest(val startDate: String, val endDate: String)
