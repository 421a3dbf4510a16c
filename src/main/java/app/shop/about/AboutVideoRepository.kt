package app.shop.about

/**
 * Holds only the AboutVideoEndpoint and keeps no other state.
 */
class AboutVideoRepository(
    private val endpoint: AboutVideoEndpoint
)
