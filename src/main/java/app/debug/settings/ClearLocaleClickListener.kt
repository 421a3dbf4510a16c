/*
 * On click, removes the stored value for the held preference's key, passes an empty string as the
 * locale override, and confirms with a toast.
 */
package app.debug.settings

import com.etsy.android.soe.admin.SettingsFragment
import androidx.preference.Preference
import app.resources.StringIds
import app.data.util.ProviderUtils

class ClearLocaleClickListener(
        private val settingsFragment: SettingsFragment,
        private val preference: Preference?
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        settingsFragment.prefs.edit().run {
            remove(this@ClearLocaleClickListener.preference?.key)
            apply()
        }
        settingsFragment.setOverride(StringIds.config_locale, "")
        val ctxt = settingsFragment.context
        // The toast is shown only while the fragment is attached, which is when its context is
        // non-null.
        if (ctxt != null) {
            ProviderUtils.showToastText(ctxt, "Locale override cleared")
        }
        return true
    }
}
