package com.etsy.android.lib.util;

import java.util.Locale;

/**
 * The kind of a push notification, named in the push data ("t") by its type string, the
 * lower-case constant name (e.g. "sold_order").
 * <p>
 * The order is fixed: the notification handlers are looked up by position (see
 * getNotificationHandler in app.util.AppHelpers), so a constant must not move. The OTHER_ slots
 * are types the app is sent but has no handler of its own for; they get the default one.
 */
public enum NotificationType {
    UNKNOWN,
    CONVO,
    SOLD_ORDER,
    ABOUT_VIDEO_UPLOAD,
    RECEIPT,
    OTHER_5,
    OTHER_6,
    OTHER_7,
    OTHER_8,
    OTHER_9,
    BUYER_REVIEW_AVAILABLE,
    BUYER_LEFT_REVIEW,
    BUYER_FAVORITE,
    BUYER_FAVORITE_SHOP,
    OTHER_14,
    OTHER_15,
    OTHER_16,
    ETSY_ANNOUNCEMENT,
    NEW_SHOP_FEATURE,
    PROMOTED_OFFER;

    /** Notification ids start above 0, which the system does not take. */
    private static final int ID_BASE = 1000;

    /** The type string sent in the push data. */
    public String getType() {
        return name().toLowerCase(Locale.US);
    }

    /** The id a notification of this type is shown under, so a newer one replaces it. */
    public int getId() {
        return ID_BASE + ordinal();
    }

    /** The type named by a push's type string; UNKNOWN for a missing or unknown one. */
    public static NotificationType fromString(String type) {
        if (type != null) {
            for (NotificationType value : values()) {
                if (value.getType().equalsIgnoreCase(type.trim())) {
                    return value;
                }
            }
        }
        return UNKNOWN;
    }
}
