/*
 * Holds the logger, the endpoint and a connection storage built from the given preference store.
 */
package app.shop.squarelocation

import app.account.ShopPreferenceStore
import app.log.Logger

class SquareSyncRepository(
    shopExtraPersistence: ShopPreferenceStore,
    val logCat: Logger,
    val squareEndpoint: SquareEndpoint
    ) {
    val connectionStorage = SquareConnectionStorage(shopExtraPersistence)
}
