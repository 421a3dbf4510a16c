/*
 * Turns a Retrofit Result holding a settings response into a NotificationSettingsState. When the
 * body carries settings on API 26 and up, it clears the shared channel cache. For each device
 * notification whose id matches a channel the system knows, it copies that channel into
 * channelsByType. If the description differs from the server text, it swaps in and registers a new
 * channel with that text. The settings are stored on the manager at every API level, and the
 * outcome is chosen from the Result's error and HTTP status.
 */
package app.notification

import app.util.isApi26OrHigher
import app.notifications.api.NotificationSettings
import app.notifications.api.NotificationSettingsState
import com.etsy.android.lib.models.NotificationSettings2
import com.etsy.android.lib.push.settings.NotificationSettingsResponse
import android.app.NotificationChannel
import android.app.NotificationManager
import io.reactivex.functions.Function
import retrofit2.adapter.rxjava2.Result

class NotificationSettingsMapper(
        private val channelManager: NotificationChannelManager
) : Function<Result<NotificationSettingsResponse>, NotificationSettingsState> {
    override fun apply(it: Result<NotificationSettingsResponse>): NotificationSettingsState {

        // This is null when the Result holds an error, has no response, or has an empty body. Then
        // no channel work happens and the manager's settings stay unchanged.
        val response = it.response()?.body()
        // Inside apply, this is the settings object, so deviceNotifications and the final
        // assignment both refer to it.
        response?.settings?.apply {

            // Update the notification channels for the settings that are returned by the BE.
            if (isApi26OrHigher()) {
                // First, clear out the cached channels.
                NotificationSettings.cachedChannels.clear()

                deviceNotifications.forEach { channel ->
                    channel.notificationId.let {
                        // The system's channel list is fetched and turned into an id-to-channel
                        // map again for every device notification; a null list skips that entry.
                        val channels = channelManager.notificationChannels()
                                ?.map { notificationChannel -> notificationChannel.id to notificationChannel }
                                ?.toMap()
                        // Server ids with no registered channel are ignored, so this loop never
                        // creates new channels.
                        if (channels != null && channels.containsKey(it)) {
                            channelManager.channelsByType[it] = channels.getValue(it)

                            // The replacement keeps the name of the entry just copied but uses
                            // default importance and the server's text as its description.
                            if (channels[it]?.description != channel.text) {
                                channelManager.channelsByType[it] = NotificationChannel(
                                        it,
                                        channelManager.channelsByType[it]?.name,
                                        NotificationManager.IMPORTANCE_DEFAULT
                                ).apply {
                                    description = channel.text
                                }
                                // The id is the same as the existing channel's, so the system
                                // updates that channel's description instead of adding a second
                                // channel.
                                channelManager.notificationManager.createNotificationChannel(channelManager.channelsByType[it])

                            }
                        }
                    }
                }
            }
            // Cache the fetched settings locally.
            channelManager.settings = this
        }

        // Because the check is != false, a missing response counts as successful. For example, no
        // error with HTTP 200 gives Success, no error with HTTP 404 gives Failure(404, null), and
        // any error gives Failure.
        return if (it.error() == null && it.response()?.isSuccessful != false) {
            // A successful reply with no body or no settings still yields Success, holding empty
            // settings.
            NotificationSettingsState.Success(response?.settings ?: NotificationSettings2(
                    emptyList()))
        } else {
            channelManager.logger.logInfo("Error requesting notification settings :(, error code: " + it.response()?.raw()?.code)
            // The code is null when there is no raw response, for example when only a network
            // error was recorded.
            NotificationSettingsState.Failure(it.response()?.raw()?.code, it.error())

        }
    }
}
