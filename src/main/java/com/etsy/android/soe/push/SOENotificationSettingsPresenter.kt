package com.etsy.android.soe.push

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.account.ShopPreferenceStore
import app.convo.factory.SchedulerProvider
import app.notification.NotificationChannelManager
import app.notifications.api.NotificationSettingsState
import com.etsy.android.lib.models.NotificationSettings2
import com.etsy.android.soe.notifications.NotificationSettingsManager
import com.etsy.android.soe.util.SOEUserBadgeCountManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Holds what the notification settings screen works with, and loads the server's settings into
 * the screen as one switch per notification type the phone can receive.
 */
class SOENotificationSettingsPresenter(
        val sharedPrefs: NotificationPreferences,
        val shopExtraPersistence: ShopPreferenceStore,
        val navBadgeHelper: SOEUserBadgeCountManager,
        val notificationSettingsManager: NotificationSettingsManager,
        val notificationChannelManager: NotificationChannelManager,
        val analyticsTracker: GraphiteClient,
        val rxSchedulers: SchedulerProvider
) {
    /** The screen while its view exists; results arriving without one are dropped. */
    var fragment: SOENotificationSettingsFragment? = null

    /** The bundled notification sound, offered as the default in the ringtone picker. */
    var defaultRingtoneUri: Uri? = null

    val disposables = CompositeDisposable()

    /**
     * Shows the loading state and reads the settings; the screen then shows them or its error
     * state.
     */
    fun load() {
        val fragment = fragment ?: return
        fragment.errorView.visibility = View.GONE
        fragment.loadingView.visibility = View.VISIBLE
        disposables.add(notificationSettingsManager.getNotificationSettings()
                .subscribeOn(rxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { this.fragment?.showErrorState() },
                        onSuccess = { state ->
                            when (state) {
                                is NotificationSettingsState.Success -> showSettings(state.settings)
                                is NotificationSettingsState.Failure -> this.fragment?.showErrorState()
                            }
                        }
                ))
    }

    /**
     * One switch per notification type the phone can receive, tagged with its setting; the
     * screen's toggle listener sends each change.
     */
    fun showSettings(settings: NotificationSettings2) {
        val fragment = fragment ?: return
        fragment.loadingView.visibility = View.GONE
        fragment.errorView.visibility = View.GONE
        val section = fragment.serverDrivenSettingsSection
        section.removeAllViews()
        val padding = Math.round(16 * section.resources.displayMetrics.density)
        settings.deviceNotifications
                .filter { it.phoneAvailable }
                .forEach { notification ->
                    val toggle = SwitchCompat(section.context)
                    toggle.text = notification.text
                    toggle.tag = notification
                    toggle.isChecked = notification.phoneEnabled
                    toggle.setPadding(padding, padding, padding, padding)
                    toggle.setOnCheckedChangeListener(fragment.toggleListener)
                    section.addView(toggle, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
        fragment.serverDrivenSettingsSectionHeader.visibility = View.VISIBLE
        section.visibility = View.VISIBLE
    }
}
