package app.listing.spec

/**
 * The server-driven layout endpoint, created on the v3 Retrofit instance; its requests are declared
 * where they are used.
 */
interface SdlEndpoint
