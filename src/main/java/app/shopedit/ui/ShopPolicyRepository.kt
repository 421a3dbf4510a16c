package app.shopedit.ui

/**
 * The endpoint comes in through the constructor, so a test can pass its own; callers use it directly.
 */
class ShopPolicyRepository(@JvmField val endpoint: ShopPolicyEndpoint) {
}
