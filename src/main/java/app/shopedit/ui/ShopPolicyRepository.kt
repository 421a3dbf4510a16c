package app.shopedit.ui

/**
 * The endpoint comes in through the constructor, so a test can pass its own.
 */
class ShopPolicyRepository(private val endpoint: ShopPolicyEndpoint) {
}
