package app.shopedit.home

/**
 * There is no class body; callers use the endpoint directly.
 */
class ShopListingsRepository(@JvmField val endpoint: ShopListingsViewEndpoint)
