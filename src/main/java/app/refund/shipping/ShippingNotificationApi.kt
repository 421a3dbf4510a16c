/*
 * Declares a Retrofit endpoint that GETs the shipping notification message and emits the raw HTTP
 * response once through an RxJava Single.
 */
package app.refund.shipping

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface ShippingNotificationApi {

    @GET("/v2/apps/shipping/notifications/message")
    fun getShippingNotificationMessage(): Single<Response<ResponseBody>>

}
