/*
 * Closed set of listings screen states: Loading, Error, or Success carrying the list of search
 * results.
 */
package app.shopedit.home

import com.etsy.android.lib.models.apiv3.ShopListingsSearchResult

sealed class ShopListingsState {
    object Loading : ShopListingsState()
    object Error : ShopListingsState()

    data class Success(@JvmField val results: List<ShopListingsSearchResult>) : ShopListingsState() {
        override fun toString(): String = "GetListingsSuccess(result=$results)"
    }
}
