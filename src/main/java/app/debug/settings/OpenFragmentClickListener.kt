/*
 * When its preference is clicked, shows the config detail screen in the settings content area, and
 * Back returns to the previous screen.
 */
package app.debug.settings

import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import app.resources.ViewIds

class OpenFragmentClickListener(private val fragmentManager: FragmentManager) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = ConfigDetailFragment()
        fragmentManager.beginTransaction().run {
            replace(ViewIds.preference_content, fragment)
            addToBackStack(null)
            commit()
        }
        // Returning true marks the click as handled.
        return true
    }
}
