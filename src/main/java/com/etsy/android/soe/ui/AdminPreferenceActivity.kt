/*
 * Hosts the settings fragment in the preference layout and supplies the result of
 * BuildInfo.getGitInfo as its setting item.
 */
package com.etsy.android.soe.ui

import android.os.Bundle

import app.debug.settings.SettingItem
import com.etsy.android.soe.R
import com.etsy.android.soe.admin.SettingsFragment
import app.account.BuildInfo
import app.builder.BaseActivity

class AdminPreferenceActivity : BaseActivity(), SettingItem.Builder {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_preference)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.preference_content, SettingsFragment())
                .commit()
        }
    }

    override fun build(): SettingItem {
        return BuildInfo.getGitInfo()
    }
}
