/*
 * Reads and writes the tier check time and the pending menu update flag in shop preferences, and
 * holds the cache window.
 */
package app.tiers.di

import android.content.Context
import app.account.ShopPreferenceStore
import app.data.util.ShippingEmpty

class TierPersistence(
        val shopExtraPersistence: ShopPreferenceStore,
        val context: Context,
        val systemTime: ShippingEmpty,
        val tierMetaCacheDuration: TierMetaCacheDuration
) {

    /**
     * 0 means the tier was never checked, and TierRepository then fetches again.
     */
    fun getLastCheckedOn(): Long =
            shopExtraPersistence.getPreferences()?.getLong("tier_last_checked_on", 0L) ?: 0L

    fun markMenuUpdatePending() {
        shopExtraPersistence.putValue("pending_menu_update", true)
    }

}
