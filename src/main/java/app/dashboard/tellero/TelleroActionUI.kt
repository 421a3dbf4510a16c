/*
 * Holds a button's label, an optional click callback and an optional event name.
 */
package app.dashboard.tellero

data class TelleroActionUI(
        val callback: (() -> Unit)?,
        val buttonText: String,
        val eventName: String?
)
