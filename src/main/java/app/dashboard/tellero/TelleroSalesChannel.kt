package app.dashboard.tellero

/**
 * A sales channel with its key and display name.
 * @property key The key that uniquely identifies the channel
 * @property displayName The displayed name for the channel
 */
data class TelleroSalesChannel(
    val key: String,
    val displayName: String,
)
