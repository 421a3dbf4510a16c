package app.shopedit.home

/**
 * The endpoint comes in through the constructor, so a test can pass its own; callers use it directly.
 */
class ShopListingsRearrangeRepository(@JvmField val endpoint: ShopListingsRearrangeEndpoint) {
}
