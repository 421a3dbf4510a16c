package app.currency

import android.content.Context

/**
 * The currency of the member's main shop, kept in the shop preferences once the shop has been
 * fetched. Until then it is the currency the member works in.
 */
class ShopCurrency(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setCurrencyCode(currencyCode: String?) {
        preferences.edit().putString(KEY_CURRENCY_CODE, currencyCode).apply()
    }

    /** The main shop's ISO 4217 currency code. */
    fun currencyCode(): String =
            preferences.getString(KEY_CURRENCY_CODE, null) ?: CurrencyProvider.instance.getCurrencyCode()

    private companion object {
        const val PREFS_NAME = "shop_currency"
        const val KEY_CURRENCY_CODE = "currency_code"
    }
}
