package com.etsy.android.soe.push

/**
 * The push notification types that the notification settings know.
 */
class SOENotificationSettings {

    companion object {
        /**
         * A notification type as the server names it: [type] is the lower-case constant name,
         * e.g. "sold_order", the name push data and the settings use.
         */
        enum class RawNotificationType {
            CONVO,
            SOLD_ORDER,
            BUYER_LEAVES_REVIEW,
            BUYER_FAVORITES_LISTING,
            BUYER_FAVORITES_SHOP,
            ABOUT_VIDEO_UPLOAD,
            GENERAL_NEWS,
            NEW_SHOP_FEATURE,
            SOCIAL_CONTENT_CREATOR;

            val type: String
                get() = name.lowercase()

            override fun toString(): String = type
        }
    }
}
