package app.dashboard.tellero

/**
 * Marker for Tellero items
 */
interface TelleroItem
