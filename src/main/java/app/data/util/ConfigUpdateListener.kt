package app.data.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.etsy.android.lib.util.CrashUtil

/**
 * Receives the "config updated" broadcast and sets the crash reporter up again, so it follows the
 * new config.
 */
class ConfigUpdateListener(private val crashUtil: CrashUtil) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        crashUtil.setUp(context)
    }
}
