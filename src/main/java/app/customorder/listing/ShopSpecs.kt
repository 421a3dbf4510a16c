/*
 * Immutable query values for a shop, where minUpdateDate may be null.
 */
package app.customorder.listing

data class ShopSpecs(val shopId: String, val limit: Int, val offset: Int, val minUpdateDate: Long?)
