package com.etsy.android.lib.push.settings;

import com.etsy.android.lib.models.NotificationSettings2;

/**
 * The device's notification settings as the server returns them.
 */
public class NotificationSettingsResponse {

    /** The settings of each notification type; null when the server sent none. */
    public NotificationSettings2 settings;
}
