package app.dashboard.tellero

/**
 * Marker for Tellero items
 */
internal interface TelleroItem
