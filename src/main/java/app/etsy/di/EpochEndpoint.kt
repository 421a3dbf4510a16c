/*
 * Retrofit endpoint for the server epoch; Retrofit drops the api_key query when apiKey is null.
 */
package app.etsy.di

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EpochEndpoint {

    @GET("/v2/server/epoch")
    fun fetchEpoch(@Query("api_key") apiKey: String?): Single<Response<ResponseBody>>
}
