/*
 * AndroidInjector builder type for SOENotificationSettingsFragment that adds nothing to the
 * inherited builder.
 */
package app.notification;

import com.etsy.android.soe.push.SOENotificationSettingsFragment;

public abstract class NotificationSettingsFragmentBase
        extends dagger.android.AndroidInjector.Builder<SOENotificationSettingsFragment> {
}
