package app.log

/**
 * Records analytics events for a screen or a view.
 */
open class AnalyticsTracker2
