package com.etsy.android.lib.devconfigs

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.config.AppConfig

/**
 * Debug list of the config flags the app runs with: one row per config key, its value as the
 * summary, sorted by key.
 */
class ConfigFlagsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val ctxt = requireContext()
        val screen = preferenceManager.createPreferenceScreen(ctxt)
        for ((key, value) in AppConfig.getInstance().configMap.asMap().toSortedMap()) {
            screen.addPreference(Preference(ctxt).apply {
                title = key
                summary = value
                isPersistent = false
            })
        }
        preferenceScreen = screen
    }
}
