package app.shopedit.ui

/**
 * The endpoint comes in through the constructor, so a test can pass its own.
 */
class ShopVacationRepository(private val endpoint: ShopVacationEndpoint) {
}
