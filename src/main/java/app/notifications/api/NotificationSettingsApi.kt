/*
 * Declares Retrofit calls that read and update a device's notification settings, each keyed by the
 * device id in the path.
 */
package app.notifications.api

import com.etsy.android.lib.push.settings.NotificationSettingsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationSettingsApi {

    @GET("/v2/apps/device/{deviceId}/notification_settings")
    fun getNotificationSettings(@Path("deviceId") deviceId: String): Single<Result<NotificationSettingsResponse>>

    /**
     * Each call changes one notification type, and the Response<Void> carries only the status and
     * headers.
     */
    @PUT("/v2/apps/device/{deviceId}/notification_settings")
    fun updateNotificationSettings(
        @Path("deviceId") deviceId: String,
        @Query("device_udid") deviceUdid: String,
        @Query("notification_type") notificationType: String,
        @Query("notification_enabled") enabled: Boolean
    ): Single<Response<Void>>
}
