package app.ui.listings.manager

/**
 * Retrofit endpoint of the listing manager, made from the v3 Retrofit. No call goes through it yet, so it declares none.
 */
interface FenteVanEndpoint
