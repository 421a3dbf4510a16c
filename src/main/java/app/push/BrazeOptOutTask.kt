package app.push

import com.appboy.Appboy

/** Turns the Braze SDK on or off for this install. */
class BrazeOptOutTask(private val manager: BrazeManager, private val enabled: Boolean) : Runnable {
    override fun run() {
        if (enabled) {
            Appboy.enableSdk(manager.context)
        } else {
            Appboy.disableSdk(manager.context)
        }
    }
}
