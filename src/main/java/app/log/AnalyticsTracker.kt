package app.log

/**
 * Records analytics events for a part of the app, named by [name] (the application's own tracker
 * is "app").
 */
open class AnalyticsTracker(val name: String)
