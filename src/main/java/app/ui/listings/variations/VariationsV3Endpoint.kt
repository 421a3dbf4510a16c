package app.ui.listings.variations

/**
 * Retrofit endpoint for listing variations, made from the v3 Retrofit. No call goes through it yet, so it declares none.
 */
interface VariationsV3Endpoint
