package app.currency

import com.etsy.android.lib.util.CurrencyUtil

/**
 * The currency the member works in: the one saved with their settings, or the default locale's
 * until one is saved.
 */
class CurrencyProvider {

    fun getCurrencyCode(): String = CurrencyUtil.getCurrencyCode()

    /** The ISO 4217 code of the currency, as request parameters carry it. */
    val currency: String
        get() = getCurrencyCode()

    companion object {
        /** The one provider of the app. */
        @JvmStatic
        val instance = CurrencyProvider()
    }
}
