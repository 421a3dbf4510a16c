/*
 * Keeps a preference's summary in step with a boolean setting, showing "on" or "off" for the new
 * value, and always lets the change be saved.
 */
package app.debug.settings

import androidx.preference.Preference

class BooleanPrefChangeListener(private val preference: Preference?) : Preference.OnPreferenceChangeListener {
    @Override
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        this@BooleanPrefChangeListener.preference?.let {
            this@BooleanPrefChangeListener.preference.setSummary(if ((newValue as Boolean)) "on" else "off")
        }
        return true
    }
}
