package app.address.factory

import app.factories.LocaleProvider

/**
 * What AuthRequestParams reads to build a sign-in request: the install, the locale and the
 * server's feature switches.
 */
interface AuthApi {
    val config: AuthConfig
    val localeProvider: LocaleProvider
    val features: ApiConfig
}
