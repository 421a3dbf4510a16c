package app.log

/**
 * Records analytics events for a part of the app.
 */
open class AnalyticsTracker
