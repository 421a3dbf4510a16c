/*
 * Holds a ShopStatsPageEndpoint for page-stats requests and adds no methods of its own.
 */
package app.shop.stats

class PageStatsRepository(val shopStatsPageEndpoint: ShopStatsPageEndpoint) {}
