/*
 * Adds this app's channel set to the shared notification settings base. It holds a map of Android
 * notification channels keyed by notification type, built at construction on API 26 and up and
 * empty below. The sold order channel gets a bundled sound when it is built, and updateRingtone
 * later gives the chosen sound to every other channel and registers each one again. Single setting
 * changes go to the settings API. NotificationSettingsMapper fills settings and replaces channel
 * entries when a settings response arrives.
 */
package app.notification

import app.util.isApi26OrHigher
import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import app.config.InstallInfo
import app.convo.factory.SchedulerProvider
import app.data.util.FileUtils
import p.h.a.d.j1.imageurl.ImageUrlChecker
import app.elk.LogWriter
import p.h.a.d.p0.y.timing.GraphiteClient
import app.log.Logger
import app.notifications.api.NotificationSettings
import app.notifications.api.NotificationSettingsApi
import com.etsy.android.lib.models.NotificationSettings2
import com.etsy.android.soe.R
import com.etsy.android.soe.push.SOENotificationSettings.Companion.RawNotificationType

/**
 * The context is only read while channelsByType is built, to resolve the sold order sound, and is
 * not stored.
 */
class NotificationChannelManager(
        log: Logger,
        elkLogger: LogWriter,
        private val graphite: GraphiteClient,
        notificationManager: NotificationManager,
        schedulers: SchedulerProvider,
        private val soePushNotificationSettingsEndpoint: NotificationSettingsApi,
        installInfo: InstallInfo,
        fileSupport: ImageUrlChecker,
        context: Context
) : NotificationSettings(log, elkLogger, notificationManager, schedulers, installInfo) {

    // Null until the settings have been fetched.
    var settings: NotificationSettings2? = null

    // Updates a single notification setting for this install.
    override fun setNotificationEnabled(
            notificationKey: String,
            enabled: Boolean
    ) = soePushNotificationSettingsEndpoint
            .updateNotificationSettings(
                    installInfo.uuid,
                    installInfo.uuid,
                    notificationKey,
                    enabled
            )

    /**
     * Gives every channel but sold orders (which keep the cha-ching) the chosen sound. Below API 26
     * there are no channels; the sound is then read from the saved preference when a notification
     * is shown.
     */
    fun updateRingtone(ringtoneUri: String) {
        // The guard also keeps the API 26 NotificationChannel and createNotificationChannel calls
        // from running on older devices.
        if (!isApi26OrHigher()) {
            return
        }
        // Uri.parse does no validation, so a malformed string still yields a Uri that is handed to
        // the channels.
        val sound = Uri.parse(ringtoneUri)
        // Goes through the map in insertion order, including any entries the settings mapper has
        // replaced.
        channelsByType.forEach { (type, channel) ->
            if (type != RawNotificationType.SOLD_ORDER.type) {
                channel.setSound(sound, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build())
                // Registering hands the changed channel to the system; changing the local object
                // alone has no effect.
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    companion object {
        /**
         * Types removed from CHANNEL_TYPES, compared by their toString() names.
         */
        val EXCLUDED_TYPES = setOf(RawNotificationType.SOCIAL_CONTENT_CREATOR.toString())
        /**
         * This is a set difference, so the result holds every RawNotificationType name except the
         * excluded ones. For example, five enum values with one excluded leave four names.
         */
        val CHANNEL_TYPES = RawNotificationType
                .values()
                .map { it.toString() }
                .toSet() - EXCLUDED_TYPES
    }

    // Notification channels keyed by notification type; empty below API 26.
    @TargetApi(Build.VERSION_CODES.O)
    val channelsByType: LinkedHashMap<String, NotificationChannel> = if (isApi26OrHigher()) {
        // The LinkedHashMap keeps the groups in order (orders, user interaction, misc) across
        // eight entries, all at default importance. Each key equals its channel id. The map is
        // mutable, so the settings mapper can replace entries in place.
        linkedMapOf(
                // Orders
                RawNotificationType.CONVO.type to NotificationChannel(
                        RawNotificationType.CONVO.type,
                        "Conversations",
                        NotificationManager.IMPORTANCE_DEFAULT
                ),
                RawNotificationType.SOLD_ORDER.type to NotificationChannel(
                        RawNotificationType.SOLD_ORDER.type,
                        "Sold Order",
                        NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // This bundled sound is why updateRingtone leaves the sold order channel
                    // alone.
                    setSound(
                            Uri.parse(FileUtils.resourceIdToUri(context, R.raw.chaching).toString()),
                            AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    ?.build()
                    )
                },
                RawNotificationType.BUYER_LEAVES_REVIEW.type to NotificationChannel(
                        RawNotificationType.BUYER_LEAVES_REVIEW.type,
                        "Buyer Review",
                        NotificationManager.IMPORTANCE_DEFAULT
                ),

                // User Interaction
                RawNotificationType.BUYER_FAVORITES_LISTING.type to NotificationChannel(
                        RawNotificationType.BUYER_FAVORITES_LISTING.type,
                        "Listing Favorited",
                        NotificationManager.IMPORTANCE_DEFAULT
                ),
                RawNotificationType.BUYER_FAVORITES_SHOP.type to NotificationChannel(
                        RawNotificationType.BUYER_FAVORITES_SHOP.type,
                        "Shop Favorited",
                        NotificationManager.IMPORTANCE_DEFAULT
                ),

                // Misc
                RawNotificationType.ABOUT_VIDEO_UPLOAD.type to NotificationChannel(
                        RawNotificationType.ABOUT_VIDEO_UPLOAD.type,
                        "Video Uploaded",
                        NotificationManager.IMPORTANCE_DEFAULT
                ),
                RawNotificationType.GENERAL_NEWS.type to NotificationChannel(
                        RawNotificationType.GENERAL_NEWS.type,
                        "News",
                        NotificationManager.IMPORTANCE_DEFAULT
                ),
                RawNotificationType.NEW_SHOP_FEATURE.type to NotificationChannel(
                        RawNotificationType.NEW_SHOP_FEATURE.type,
                        "Shop Feature",
                        NotificationManager.IMPORTANCE_DEFAULT
                )
        )
    } else {
        // Below API 26 the map is empty, so loops over it do nothing and lookups return null.
        linkedMapOf()
    }
}
