package app.listing.edit.constants

import app.data.util.ProviderUtils
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import io.reactivex.functions.Consumer

/**
 * T is unchecked: accept casts to ApiResult and its value to ListingEditConstants, so any other type
 * throws ClassCastException.
 */
class SyncTimeConsumer<T>(
    val repository: EditConstantsRepository,
    val specs: GetEditConstantsSpecs
) : Consumer<T> {
    override fun accept(result: T) {
        (result as ApiResult<*>).also {
            // Record the sync time, then cache the constants and hand them to the loader's executor
            val key = repository.syncTimeKey(specs.currencyCode)
            val now = System.currentTimeMillis()
            val editor = repository.context.getSharedPreferences(ProviderUtils.getPrefsName(), 0).edit()
            editor.putLong(key, now)
            editor.apply()
            val loader = PropertiesLoader.Holder.instance
            val constants = it.value as ListingEditConstants
            val cacheKey = PropertiesLoader.cacheKey(specs.currencyCode)
            // The in-memory cache is filled before the store task is queued, so reads get the
            // constants without waiting on the executor.
            loader.constantsCache[cacheKey] = constants
            loader.executor.execute(SaveConstantsRunnable(loader, cacheKey, constants))
        }
    }

}
