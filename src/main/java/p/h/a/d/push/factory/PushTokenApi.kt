/*
 * Declares two Retrofit calls for device push registration. A POST registers a notification token
 * and sends the device and app details as query parameters. A DELETE removes a device by id. The
 * register call emits the parsed response and fails the stream on error. The delete call wraps its
 * outcome in Result, so HTTP and network failures arrive as values instead of stream errors.
 */
package p.h.a.d.push.factory

import com.etsy.android.lib.models.EmptyResult
import com.etsy.android.lib.push.registration.TokenRegistrationResponse
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PushTokenApi {
    @POST("/v2/apps/device")
    fun registerDevice(
        @Query("notification_token") notificationToken: String,
        @Query("device_type") deviceType: String,
        @Query("environment_id") environmentId: String,
        @Query("app_identifier") appIdentifier: String,
        @Query("device_udid") deviceUdid: String,
        @Query("version") version: String,
        @Query("multiple_account_login_enabled") isMultipleAccountEligible: Boolean
    ): Observable<TokenRegistrationResponse>

    @DELETE("/v2/apps/device/{deviceId}")
    fun deleteDevice(
        @Path("deviceId") deviceId: String,
        @Query("api_key") apiKey: String
    ): Observable<Result<EmptyResult>>
}
