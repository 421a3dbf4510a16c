/*
 * Adds currency, region and language query parameters to each request URL. The currency comes from
 * the CurrencyProvider. Region and language come from the country and language of the current
 * locale. A parameter that is already in the URL is kept, and the locale and currency are read
 * fresh for every request.
 */
package app.network.config

import app.currency.CurrencyProvider
import app.factories.LocaleProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LocaleCurrencyInterceptor(
    private val currentLocale: LocaleProvider,
    private val appCurrency: CurrencyProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
        val locale = currentLocale.getLocale()
        val currency = appCurrency.currency

        var httpUrl = request.url
        val httpUrlBuilder = httpUrl.newBuilder()
        // For example, ?currency=EUR stays as it is, and region and language are appended from the
        // locale, giving something like ?currency=EUR&region=US&language=en.
        if (!httpUrl.queryParameterNames.contains(CURRENCY_KEY)) {
            httpUrlBuilder.addQueryParameter(CURRENCY_KEY, currency)
        }
        if (!httpUrl.queryParameterNames.contains(REGION_KEY)) {
            httpUrlBuilder.addQueryParameter(REGION_KEY, locale.country)
        }
        if (!httpUrl.queryParameterNames.contains(LANGUAGE_KEY)) {
            httpUrlBuilder.addQueryParameter(LANGUAGE_KEY, locale.language)
        }
        httpUrl = httpUrlBuilder.build()

        val r: Request = builder.url(httpUrl).build()
        return chain.proceed(r)
    }

    companion object {
        private const val CURRENCY_KEY = "currency"
        private const val REGION_KEY = "region"
        private const val LANGUAGE_KEY = "language"
    }
}
