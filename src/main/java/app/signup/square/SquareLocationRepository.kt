/*
 * Pairs the location endpoint with a connection cache built over the same shop preference store.
 */
package app.signup.square

import app.shop.squarelocation.SquareConnectionStorage
import app.account.ShopPreferenceStore

class SquareLocationRepository(shopExtraPersistence : ShopPreferenceStore,
                                val endpoint : SquareLocationEndpoint
) {
    val cache = SquareConnectionStorage(shopExtraPersistence)
}
