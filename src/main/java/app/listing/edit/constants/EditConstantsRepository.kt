/*
 * Holds a Context and the edit constants API, and builds the preference key that stores each
 * currency's last sync time.
 */
package app.listing.edit.constants

import android.content.Context

class EditConstantsRepository(
    val context: Context,
    val endpoint: ListingEditConstantsApi
) {
    fun syncTimeKey(currencyCode: String) = "listing_edit_constants_last_sync_time_${PropertiesLoader.cacheKey(currencyCode)}"
}
