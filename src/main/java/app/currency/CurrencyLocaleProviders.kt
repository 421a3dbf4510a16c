package app.currency

import app.factories.LocaleProvider

/**
 * The locale and currency the app's v2 requests are made in, as one holder the URL builders reach
 * statically. The application sets [instance] while it boots.
 */
class CurrencyLocaleProviders(
    @JvmField val localeProvider: LocaleProvider,
    @JvmField val currencyProvider: CurrencyProvider
) {
    companion object {
        @JvmStatic
        lateinit var instance: CurrencyLocaleProviders
    }
}
