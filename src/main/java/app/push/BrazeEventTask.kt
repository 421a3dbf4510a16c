package app.push

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties

/** Logs one custom event with its properties to Braze. */
class BrazeEventTask(
    private val manager: BrazeManager,
    private val eventName: String?,
    private val properties: AppboyProperties?
) : Runnable {
    override fun run() {
        Appboy.getInstance(manager.context).logCustomEvent(eventName, properties)
    }
}
