/*
 * On click, blocks the calling thread for ten seconds. An interrupt ends the wait early and is
 * ignored.
 */
package app.debug.settings

import androidx.preference.Preference

object SleepClickListener : Preference.OnPreferenceClickListener {

    @Override
    override fun onPreferenceClick(preference: Preference): Boolean {
        try {
            Thread.sleep(10000)
        } catch (e: InterruptedException) {
        }
        return false
    }
}
