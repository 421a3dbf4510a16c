package com.etsy.android.soe.push

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's own notification choices on this device (sound, ringtone, light, vibration), kept in
 * the default shared preferences.
 */
class NotificationPreferences(context: Context) {
    private val context: Context = context.applicationContext

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
