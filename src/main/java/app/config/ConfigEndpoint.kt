/*
 * Retrofit interface for GET /v2/apps/config with five required query parameters; wrapping in
 * Response makes HTTP error statuses arrive as values.
 */
package app.config

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigEndpoint {
    @GET("/v2/apps/config")
    fun getConfig(@Query("device_type") deviceType: String, @Query("app_identifier") appIdentifier: String, @Query("version") version: String, @Query("device_udid") deviceUdid: String, @Query("api_key") apiKey: String): Single<Response<ResponseBody?>>
}
