/*
 * Writes single typed values into the preferences that getSharedPreferencesForShop returns for the
 * wrapped context, looking them up again on every access.
 */
package app.account

import android.content.Context
import app.sync.getSharedPreferencesForShop

class ShopPreferenceStore(
    context: Context,
    private val shopPrefs: ShopContext
) {
    /**
     * This is a getter, not a stored value, so each use fetches the preferences anew, and the
     * result may be null.
     */
    private val sharedPrefs get() = getSharedPreferencesForShop(shopPrefs.context)

    fun getPreferences() = sharedPrefs

    fun putValue(key: String, value: Any) {
        // If no preferences exist, the write is silently skipped. An unsupported type throws
        // before the trailing Editor.apply(), so nothing is saved. Supported values are written
        // asynchronously by that apply().
        sharedPrefs?.edit()?.apply {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> throw UnsupportedOperationException(
                    "ShopExtraPersistence only supports saving values of type " +
                            "String, Int, Boolean, Long, or Float",
                )
            }
        }?.apply()
    }
}
