/*
 * Opens private shared preferences under the name from ProviderUtils.getPrefsName() on each call.
 */
package p.h.a.d.j1.prefs

import android.content.Context
import android.content.SharedPreferences
import app.data.util.ProviderUtils

class PreferencesProvider(val context: Context) {
    fun getPreferences(): SharedPreferences = context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)
}
