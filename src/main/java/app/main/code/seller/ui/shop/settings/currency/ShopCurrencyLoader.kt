package app.main.code.seller.ui.shop.settings.currency

import java.util.Currency
import java.util.Locale

/**
 * Looks up the currency of a shop from its ISO 4217 code.
 */
class ShopCurrencyLoader {

    /**
     * Hands the currency of [currencyCode] to [callback]; a code the platform does not know gives
     * the currency of the default locale instead. When neither is known the callback is not run.
     */
    fun load(currencyCode: String, callback: (Currency) -> Unit) {
        val currency = runCatching { Currency.getInstance(currencyCode.uppercase(Locale.ROOT)) }.getOrNull()
            ?: runCatching { Currency.getInstance(Locale.getDefault()) }.getOrNull()
            ?: return
        callback(currency)
    }

    companion object {
        /** The one loader of the app. */
        @JvmStatic
        val instance = ShopCurrencyLoader()
    }
}
