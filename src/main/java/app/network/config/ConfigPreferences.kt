/*
 * Implements ConfigProvider on top of a private SharedPreferences file whose name is read from a
 * string resource.
 */
package app.network.config

import android.content.Context
import android.content.SharedPreferences
import app.R

class ConfigPreferences(private val context: Context) : ConfigProvider {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.config_prefs_key), Context.MODE_PRIVATE)
}
