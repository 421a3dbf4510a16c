/*
 * Supplies a PerformanceTracker and timers, and offers a reset plus an enabled flag that can be
 * turned off.
 */
package app.logs.factory

interface PerformanceTrackerHolder {
    fun getPerformanceTracker(): PerformanceTracker

    fun getTimer(): PerformanceTimer
    fun createTimer(isEnabled: Boolean): PerformanceTimer

    fun reset()

    fun isEnabled(): Boolean
    fun disable()
}
