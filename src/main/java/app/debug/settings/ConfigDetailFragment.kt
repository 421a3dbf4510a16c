package app.debug.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.resources.StringIds

/**
 * Debug details of the build: the branch and commit that the hosting activity supplies as a
 * [SettingItem]. A host that supplies none leaves the list empty.
 */
class ConfigDetailFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val ctxt = requireContext()
        val screen = preferenceManager.createPreferenceScreen(ctxt)
        (activity as? SettingItem.Builder)?.build()?.let { item ->
            screen.addPreference(row(StringIds.config_build_branch_title, item.branch))
            screen.addPreference(row(StringIds.config_build_hash_title, item.commit))
        }
        preferenceScreen = screen
    }

    private fun row(titleResId: Int, value: String?): Preference =
        Preference(requireContext()).apply {
            setTitle(titleResId)
            summary = value
            isPersistent = false
        }
}
