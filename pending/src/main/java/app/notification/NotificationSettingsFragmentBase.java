package app.notification;

import com.etsy.android.soe.push.SOENotificationSettingsFragment;

/**
 * Fixes the base's type argument to SOENotificationSettingsFragment and adds no members.
 */
public abstract class NotificationSettingsFragmentBase
        extends q.a.a.a_2<SOENotificationSettingsFragment> {
}
