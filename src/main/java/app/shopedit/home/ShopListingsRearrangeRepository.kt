package app.shopedit.home

/**
 * The endpoint comes in through the constructor, so a test can pass its own.
 */
class ShopListingsRearrangeRepository(private val endpoint: ShopListingsRearrangeEndpoint) {
}
