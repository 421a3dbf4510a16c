package app.shop.shares

/**
 * Holds the shares endpoint privately and adds no members of its own.
 */
class ShopSharesService(private val endpoint: ShopSharesEndpoint) {

}
