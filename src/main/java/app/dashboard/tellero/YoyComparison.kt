/*
 * Same fields as TrafficSourceYoyComparisonUI: templated text, an optional icon URL and an
 * optional raw value.
 */
package app.dashboard.tellero

data class YoyComparison(val string: TemplatedString,
                         val iconUrl: String?,
                         val rawValue: Float?)
