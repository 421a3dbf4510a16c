package app.shopedit.home

/**
 * There is no class body; the constructor only keeps the endpoint privately.
 */
class ShopListingsRepository(private val endpoint: ShopListingsViewEndpoint)
