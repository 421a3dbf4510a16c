package p.h.a.d.shorturl

import android.text.TextUtils
import app.log.Logger
import app.core.android.lib.api.ApiSettings
import app.config.AppConfig
import app.core.android.lib.config.ConfigKeys
import app.config.InstallInfo
import app.core.android.lib.currency.ProviderHolder
import app.etsy.di.ApiErrorListener
import app.core.android.lib.network.ApiRequest
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.FailureListener
import app.etsy.di.ListResultListener
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception
import com.etsy.android.lib.models.ShortenedUrl
import com.etsy.android.lib.requests.EtsyRequest
import s.b.w_2
import s.b.y_2

/**
 * Builds and queues the request by hand. It is used when SHORTEN_URL is off.
 */
class ShortenUrlOnSubscribe(
    private val repository: ShortenUrlRepository,
    private val spec: ShortenUrlSpec
): y_2<ApiResult<ShortenedUrl>> {
    override fun a(emitter: w_2<ApiResult<ShortenedUrl>>) {
        val apiRequest = ApiRequest(
            ShortenedUrl::class.java,
            AppConfig.get().configValues.getString(ConfigKeys.API_BASE_URL),
            ShortenUrlConstants.SHORTEN_URL_ENDPOINT,
            0
        ).apply {
            // Cleared here, so any language param added below comes from the device locale.
            overrideLanguage = null
            headers.put("User-agent", InstallInfo.get().userAgent())
            headers.put("X-Etsy-Device", InstallInfo.get().deviceId)
            headers.put("X-Detected-Locale", EtsyRequest.getDetectedLocaleHttpHeaderValue(""))
            headers.put("Accept-Encoding", "gzip")
        }
        // v2 endpoints also expect currency, region, language and the API key as parameters
        if (apiRequest.url.contains("/v2/")) {
            val holder = ProviderHolder.instance
            val localeProvider = holder.localeProvider
            val currencyProvider = holder.currencyProvider
            val locale = localeProvider.currentLocale()
            val currency = currencyProvider.currencyCode()
            apiRequest.params.put("currency", currency)
            apiRequest.params.put("region", locale.country)
            if (TextUtils.isEmpty(apiRequest.overrideLanguage)) {
                apiRequest.params.put("language", locale.language)
            } else {
                Logger.debug("Overriding device locale API language param with language: " + apiRequest.overrideLanguage)
                apiRequest.params.put("language", apiRequest.overrideLanguage)
            }
            val apiKey = ApiSettings.instance.configValues.getString(ConfigKeys.API_KEY)
            apiRequest.params.put("api_key", apiKey)
        }
        // The long URL is added to every request, whether or not the v2 block ran.
        apiRequest.params.put("url", spec.longUrl)
        apiRequest.successListener = ShortenUrlSuccessListener(emitter)
        // An API error still completes with success and carries the error ApiResult. Only an HTTP
        // failure reaches the error path.
        apiRequest.errorListener = ShortenUrlResultListener(emitter)
        apiRequest.exceptionListener = ShortenUrlErrorListener(emitter)
        val router = apiRequest.Job(null)
        // Disposing cancels this job through the session's request queue.
        emitter.setCancellable {
            repository.session.requestManager.queue.cancelAll(router)
        }
        // The cancel hook is set before the job is added, so a disposal at any later point has it
        // to run.
        repository.session.requestManager.addJob(router, router)
    }

    private class ShortenUrlSuccessListener(
        private val emitter: w_2<ApiResult<ShortenedUrl>>
    ): ListResultListener {
        override fun onListResult(list: List<*>, totalVisibleReviews: Int, result: ApiResult<*>) {
            // The list argument is ignored. The whole result is passed on with an unchecked cast
            // to ShortenedUrl.
            emitter.onSuccess(result as ApiResult<ShortenedUrl>)
        }
    }

    private class ShortenUrlResultListener(
        private val emitter: w_2<ApiResult<ShortenedUrl>>
    ): ApiErrorListener {
        override fun onApiError(result: ApiResult<*>) {
            emitter.onSuccess(result as ApiResult<ShortenedUrl>)
        }
    }

    private class ShortenUrlErrorListener(
        private val emitter: w_2<ApiResult<ShortenedUrl>>
    ): FailureListener {
        override fun onHttpFailure(statusCode: Int, result: String, apiResponse: ApiResult<*>?) {
            // The failure becomes an exception holding the result text and status code.
            emitter.tryOnError(SingleEmitterEtsyApiV3Exception(result, statusCode))
        }
    }
}
