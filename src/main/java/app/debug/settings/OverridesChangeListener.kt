/*
 * Replaces the shared header map with the parsed override text, then shows the parsed entries as
 * the preference summary.
 */
package app.debug.settings

import androidx.preference.Preference
import app.network.config.SharedHeaders

class OverridesChangeListener(private val preference: Preference?) : Preference.OnPreferenceChangeListener {
    @Override
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        SharedHeaders.headers.clear()
        // Entries are comma-separated key:value pairs, and a key without a value gets "on". So
        // "a:1,b" gives a=1 and b=on, and any text after a second colon is dropped.
        newValue.toString().split(",".toRegex()).forEach {
            it.split(":".toRegex()).run {
                SharedHeaders.headers.put(this[0], if (this.size > 1) this[1] else "on")
            }
        }

        this@OverridesChangeListener.preference?.let {
            it.setSummary(SharedHeaders.headers
                    .map { entry -> "%s:%s".format(entry.key, entry.value) }
                    .joinToString(",")
            )
        }
        // Returning true lets the new text be stored as the preference value.
        return true
    }
}
