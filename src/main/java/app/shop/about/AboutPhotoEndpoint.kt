package app.shop.about

/**
 * The Retrofit endpoint for the photo of a shop's about section.
 */
interface AboutPhotoEndpoint
