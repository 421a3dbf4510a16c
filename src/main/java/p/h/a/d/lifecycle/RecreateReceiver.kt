/*
 * On any broadcast, recreates the activity last recorded in AppEnvironment.currentActivity; does
 * nothing if none was recorded or it has been collected.
 */
package p.h.a.d.lifecycle

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RecreateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val activity : Activity? = AppEnvironment.currentActivity?.get()
        activity?.recreate()
    }
}
