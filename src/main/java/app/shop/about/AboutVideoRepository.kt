package app.shop.about

/**
 * Holds only the AboutVideoEndpoint, which the video screens call directly.
 */
class AboutVideoRepository(
    @JvmField val endpoint: AboutVideoEndpoint
)
