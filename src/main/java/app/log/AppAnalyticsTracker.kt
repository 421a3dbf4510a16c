/*
 * Subclasses AnalyticsTracker, passing the fixed string "app" to its constructor.
 */
package app.log

class AppAnalyticsTracker : AnalyticsTracker("app")
