package app.currency

import app.factories.LocaleProvider
import app.log.Logger
import com.etsy.android.lib.currency.EtsyMoney

/**
 * Makes EtsyMoney from an amount and a currency code as the server sends them.
 */
class MoneyFactory(
        val logger: Logger,
        val currencyFormatter: CurrencyFormatter,
        val localeProvider: LocaleProvider,
        val currencyProvider: CurrencyProvider
) {
    /** The amount, a decimal string such as "12.50", in the currency of currencyCode. */
    fun create(amount: String, currencyCode: String): EtsyMoney = EtsyMoney(amount, currencyCode)
}
