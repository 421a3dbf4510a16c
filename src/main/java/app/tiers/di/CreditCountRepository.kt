/*
 * Holds the credit count endpoint together with the shop info cache.
 */
package app.tiers.di

import app.sync.ShopInfoCache

class CreditCountRepository(val endpoint: CreditCountEndpoint, val shopInfoCache: ShopInfoCache)
