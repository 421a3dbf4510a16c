package app.shop.shares

/**
 * Holds the shares endpoint, which the share list calls directly.
 */
class ShopSharesService(@JvmField val endpoint: ShopSharesEndpoint) {

}
