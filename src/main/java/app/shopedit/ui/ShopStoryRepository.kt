package app.shopedit.ui

/**
 * The endpoint comes in through the constructor, so a test can pass its own; callers use it directly.
 */
class ShopStoryRepository(@JvmField val endpoint: ShopStoryEndpoint) {
}
