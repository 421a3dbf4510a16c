/*
 * Retrofit interface for a shop's Square locations: a GET that lists them and a form-encoded POST
 * that chooses one by id and name. Both return the raw response for callers such as
 * SquareLocationListMapper and ConnectionStateRecorder to parse.
 */
package app.signup.square

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response
import io.reactivex.Single
import okhttp3.ResponseBody

interface SquareLocationEndpoint {
    @GET("/marketapps/v3/shop/{shopId}/in-person/square/locations")
    fun fetchLocations(@Path("shopId") shopId: String): Single<Response<ResponseBody>>

    @FormUrlEncoded @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/marketapps/v3/shop/{shopId}/in-person/square/location-update")
    fun updateLocation(@Path("shopId") shopId: String,
                                     @Field("location_id") location_id: String,
                                     @Field("location_name") location_name: String): Single<Response<ResponseBody>>
}
