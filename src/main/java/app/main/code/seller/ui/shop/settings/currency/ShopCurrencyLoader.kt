package app.main.code.seller.ui.shop.settings.currency

import java.util.Currency
import java.util.Locale

/**
 * Looks up the currency of a shop from its ISO 4217 code.
 */
class ShopCurrencyLoader {

    /**
     * Hands the currency of [currencyCode] to [callback]; a code the platform does not know gives
     * the currency of the default locale instead.
     */
    fun load(currencyCode: String, callback: (Currency) -> Unit) {
        val currency = try {
            Currency.getInstance(currencyCode.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            Currency.getInstance(Locale.getDefault())
        }
        callback(currency)
    }

    companion object {
        /** The one loader of the app. */
        @JvmStatic
        val instance = ShopCurrencyLoader()
    }
}
