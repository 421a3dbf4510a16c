/*
 * On click, refreshes the app config from the server. If an environment or locale change is
 * staged, it only asks the user to leave the screen.
 */
package app.debug.settings

import com.etsy.android.soe.admin.SettingsFragment
import android.widget.Toast
import androidx.preference.Preference
import app.resources.StringIds
import app.config.AppConfig
import app.data.util.ProviderUtils

class RefreshServerInfoClickListener(private val settingsFragment: SettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
            // With either staged flag set, only the toast is shown and no refresh is requested.
            if (settingsFragment.hasStagedEnv || settingsFragment.hasStagedLocale) {
                Toast.makeText(settingsFragment.context,
                        "Environment has a staged change. Leave this screen to get a new config.",
                        Toast.LENGTH_SHORT).show()
            } else {
                AppConfig.getInstance().refresh(settingsFragment.context)
                // This feedback toast is shown right after the refresh is requested, without
                // waiting for a result.
                ProviderUtils.showToastResId(settingsFragment.context,
                        StringIds.config_refresh_server_info_feedback_message)
            }
        return true
    }
}
