/*
 * Log attribute map that carries a notification's type and id under the keys "notification_type"
 * and "notification_id".
 */
package com.etsy.android.lib.logger;

import java.util.HashMap;

final class NotificationMap extends HashMap<String, Object> {
    final String notificationType;
    final String notificationId;

    NotificationMap(final String notificationType, final String notificationId) {
        super();
        this.notificationType = notificationType;
        this.notificationId = notificationId;
        this.put("notification_type", this.notificationType);
        this.put("notification_id", this.notificationId);
	}
}
