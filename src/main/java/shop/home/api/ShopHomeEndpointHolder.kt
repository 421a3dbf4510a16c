/*
 * Wraps a ShopHomeEndpoint and exposes it as endpoint only within its module.
 */
package shop.home.api

class ShopHomeEndpointHolder
(baseShopHomeRequestEndpoint: ShopHomeEndpoint) {

    internal val endpoint: ShopHomeEndpoint = baseShopHomeRequestEndpoint
}
