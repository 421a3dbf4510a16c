package app.shopedit.ui

/**
 * There is no class body; the constructor only keeps the endpoint privately.
 */
class ShopDataRepository(private val endpoint: ShopDataEndpoint)
