/*
 * Holds a single mutable on/off flag, false until someone sets it.
 */
package app.convo.factory

class SchedulerState {
    var enabled = false
}
