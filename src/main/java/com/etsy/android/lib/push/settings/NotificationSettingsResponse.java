package com.etsy.android.lib.push.settings;

/**
 * The device's notification settings as the server returns them.
 */
public class NotificationSettingsResponse {
}
