/*
 * Two outcomes of a settings request: the settings, or a failure.
 */
package app.notifications.api

import com.etsy.android.lib.models.NotificationSettings2

sealed class NotificationSettingsState {
    class Success(val settings: NotificationSettings2) : NotificationSettingsState()
    /**
     * Both arguments may be null.
     */
    class Failure(code: Int?, error: Throwable?) : NotificationSettingsState()
}
