/*
 * Retrofit interface that POSTs a request body with caller-supplied headers to the beacon endpoint
 * and expects no response body.
 */
package app.analytics.di

import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BeaconApi {
    @POST("/bcn/beacon")
    fun sendBeacon(@Body body: RequestBody, @HeaderMap headerOptions: HashMap<String, String>): Call<Void>
}
