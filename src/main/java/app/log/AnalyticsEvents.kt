/*
 * Declares AnalyticsEvents as an empty class with no members or behaviour.
 */
package app.log

class AnalyticsEvents
