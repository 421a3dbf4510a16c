package com.etsy.android.soe

import android.content.Context
import android.text.TextUtils
import app.data.util.ProviderUtils

/**
 * The app's stored preference files, brought up to date when the app is upgraded from an older
 * version.
 */
class UpgradeStore(private val context: Context) {
    private val prefsNames = listOf("EtsyPrefs", "EtsyShopPrefs", "SyncPrefs", "convo_prefs")

    /** Clears the app's stored preferences; with clearUserPrefs also the member's own ones. */
    fun reset(clearUserPrefs: Boolean) {
        val names = if (clearUserPrefs) prefsNames + "EtsyUserPrefs" else prefsNames
        for (name in names) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }

    /** Copies the stored member's preferences into the files kept for that member's account. */
    fun migrate() {
        val userId = ProviderUtils.getUserId2(context)
        if (!TextUtils.isEmpty(userId.id)) {
            for (name in prefsNames + "EtsyUserPrefs") {
                ProviderUtils.copyPrefs(userId, name)
            }
        }
    }
}
