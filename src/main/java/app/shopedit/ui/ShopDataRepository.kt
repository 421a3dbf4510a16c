package app.shopedit.ui

/**
 * There is no class body; callers use the endpoint directly.
 */
class ShopDataRepository(@JvmField val endpoint: ShopDataEndpoint)
