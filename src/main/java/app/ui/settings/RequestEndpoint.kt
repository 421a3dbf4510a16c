package app.ui.settings

/**
 * Retrofit endpoint of the settings screens, made from the v3 Retrofit. No call goes through it yet, so it declares none.
 */
interface RequestEndpoint
