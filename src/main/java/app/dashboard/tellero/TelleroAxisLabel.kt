/*
 * Pairs a numeric axis value with the text label shown for it.
 */
package app.dashboard.tellero

data class TelleroAxisLabel(
        val value: Long,
        val label: String
)
