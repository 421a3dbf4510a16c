/*
 * Runs the URL-shortening call through the app's own request queue instead of Retrofit, and
 * bridges it to an RxJava Single. On subscribe, it builds an ApiRequest from config and install
 * info. It adds currency, region, language and key parameters only when the URL has a /v2/
 * segment, then always adds the long URL. It then wires three listeners to the emitter, registers
 * cancellation and enqueues the job. Successes and API errors both complete the Single with an
 * ApiResult; only HTTP failures reach onError.
 */
package p.h.a.d.shorturl

import android.text.TextUtils
import app.log.Logger
import app.config.AppConfig
import app.config.ConfigKeys
import app.config.InstallInfo
import app.currency.CurrencyLocaleProviders
import app.di.network.ServiceLocator
import app.util.getApiKey
import app.etsy.di.ApiErrorListener
import app.core.android.lib.network.ApiRequest
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.FailureListener
import app.etsy.di.ListResultListener
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception
import com.etsy.android.lib.models.ShortenedUrl
import com.etsy.android.lib.requests.EtsyRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ShortenUrlOnSubscribe(
    private val repository: ShortenUrlRepository,
    private val spec: ShortenUrlSpec
): SingleOnSubscribe<ApiResult<ShortenedUrl>> {
    override fun subscribe(emitter: SingleEmitter<ApiResult<ShortenedUrl>>) {
        // Joins the configured base URL with the shared path constant, so the /v2/ check below
        // depends only on the configured base URL.
        val apiRequest = ApiRequest(
            ShortenedUrl::class.java,
            AppConfig.getInstance().configMap.getString(ConfigKeys.API_BASE_URL),
            ShortenUrlConstants.SHORTEN_URL_ENDPOINT,
            0
        ).apply {
            // Clearing overrideLanguage means that, if the v2 block runs, the language parameter
            // comes from the device locale.
            overrideLanguage = null
            headers.put("User-agent", InstallInfo.get().userAgent())
            headers.put("X-Etsy-Device", InstallInfo.get().device)
            headers.put("X-Detected-Locale", EtsyRequest.getDetectedLocaleHttpHeaderValue(""))
            headers.put("Accept-Encoding", "gzip")
        }
        // v2 endpoints also expect currency, region, language and the API key as parameters
        if (apiRequest.url.contains("/v2/")) {
            val holder = CurrencyLocaleProviders.instance
            val localeProvider = holder.localeProvider
            val currencyProvider = holder.currencyProvider
            val locale = localeProvider.getLocale()
            val currency = currencyProvider.getCurrencyCode()
            apiRequest.params.put("currency", currency)
            apiRequest.params.put("region", locale.country)
            if (TextUtils.isEmpty(apiRequest.overrideLanguage)) {
                apiRequest.params.put("language", locale.language)
            } else {
                Logger.DEFAULT.logDebug("Overriding device locale API language param with language: " + apiRequest.overrideLanguage)
                apiRequest.params.put("language", apiRequest.overrideLanguage)
            }
            val apiKey = getApiKey()
            apiRequest.params.put("api_key", apiKey)
        }
        // The url parameter is added on every request, v2 or not, and carries the caller's long
        // URL unchanged.
        apiRequest.params.put("url", spec.longUrl)
        apiRequest.successListener = ShortenUrlSuccessListener(emitter)
        apiRequest.errorListener = ShortenUrlResultListener(emitter)
        apiRequest.exceptionListener = ShortenUrlErrorListener(emitter)
        // The job built here is both enqueued and used as the cancel key, so both uses must get
        // this same instance.
        val router = apiRequest.Job(null)
        // This is registered before the job is enqueued, so disposing the Single at any point
        // after that removes the job from the request queue.
        emitter.setCancellable {
            ServiceLocator.requestManager.queue.cancelAll(router)
        }
        ServiceLocator.requestManager.addJob(router, router)
    }

    private class ShortenUrlSuccessListener(
        private val emitter: SingleEmitter<ApiResult<ShortenedUrl>>
    ): ListResultListener<ShortenedUrl> {
        override fun onListResult(list: List<ShortenedUrl>?, totalVisibleReviews: Int, result: ApiResult<ShortenedUrl>) {
            // Only the ApiResult is emitted; the parsed list and the count argument are ignored,
            // so consumers read the item from the result.
            emitter.onSuccess(result as ApiResult<ShortenedUrl>)
        }
    }

    private class ShortenUrlResultListener(
        private val emitter: SingleEmitter<ApiResult<ShortenedUrl>>
    ): ApiErrorListener {
        override fun onApiError(result: ApiResult<*>) {
            // API errors complete the Single successfully with the error ApiResult, so callers
            // must inspect the result instead of relying on onError.
            emitter.onSuccess(result as ApiResult<ShortenedUrl>)
        }
    }

    private class ShortenUrlErrorListener(
        private val emitter: SingleEmitter<ApiResult<ShortenedUrl>>
    ): FailureListener {
        override fun onHttpFailure(statusCode: Int, result: String, apiResponse: ApiResult<*>?) {
            // tryOnError drops a failure that arrives after disposal instead of throwing it; the
            // exception carries the response text and status code.
            emitter.tryOnError(SingleEmitterEtsyApiV3Exception(result, statusCode))
        }
    }
}
