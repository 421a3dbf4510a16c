/*
 * When its preference is clicked, shows the config flags screen in place of the settings content.
 */
package app.debug.settings

import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import app.resources.ViewIds
import com.etsy.android.lib.devconfigs.ConfigFlagsFragment

class ConfigFlagsClickListener(private val fragmentManager: FragmentManager) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = ConfigFlagsFragment()
        fragmentManager.beginTransaction().run {
            replace(ViewIds.preference_content, fragment)
            // Adding the transaction to the back stack lets Back return to the settings list
            // instead of leaving the screen.
            addToBackStack(null)
            commit()

        }
        return true
    }
}
