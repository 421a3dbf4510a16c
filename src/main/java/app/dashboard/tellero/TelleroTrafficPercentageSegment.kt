package app.dashboard.tellero

/**
 * Represents a segment of a traffic percentage breakdown.
 * @property percentage the percentage that the segment represents
 * @property hexColor the hex value of the color of the segment
 */
data class TelleroTrafficPercentageSegment(
    val percentage: Float,
    val hexColor: String?,
)
