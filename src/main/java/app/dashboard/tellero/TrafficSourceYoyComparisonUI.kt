/*
 * Comparison text with an optional icon URL and an optional raw value.
 */
package app.dashboard.tellero

data class TrafficSourceYoyComparisonUI(val string: TemplatedString,
                                        val iconUrl: String?,
                                        val rawValue: Float?)
