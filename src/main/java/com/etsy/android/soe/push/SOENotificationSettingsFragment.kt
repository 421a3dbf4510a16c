/*
 * Shows and edits notification preferences. Local switches for sound, vibration, LED light,
 * cha-ching and nav badges save to shared preferences, while server-driven switches send updates
 * through the presenter's notification settings manager. The fragment and presenter share state
 * both ways: onCreateView registers the fragment as presenter.fragment and sets
 * presenter.defaultRingtoneUri, and onDestroyView clears that reference. onResume copies stored
 * values into the switches before attaching the one shared toggleListener, then calls
 * presenter.load(). onStop clears presenter.disposables. A ringtone picked in the system picker
 * comes back through onActivityResult with request code 1, which saves the URI and refreshes the
 * shown title.
 */
package com.etsy.android.soe.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import net.melsatia.Marker
import com.etsy.android.lib.models.DeviceNotification2
import app.data.util.FileUtils
import app.data.util.ProviderUtils
import com.etsy.android.soe.R
import com.etsy.android.soe.notifications.NotificationSettingsManagerImpl
import app.builder.BaseActivity
import com.etsy.android.uikit.ui.core.TrackingBaseFragment
import app.ui.listeners.CheckedChangeListenerBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.util.hideView
import app.util.isApi26OrHigher
import app.util.showView
import app.util.trackingClick

class SOENotificationSettingsFragment : TrackingBaseFragment(), Marker {

    lateinit var loadingView: View
    lateinit var errorView: View
    lateinit var cardRingtone: View
    lateinit var switchLight: SwitchCompat
    lateinit var switchVibrate: SwitchCompat
    lateinit var switchSound: SwitchCompat
    lateinit var txtSelectedRingtone: TextView
    lateinit var notificationSettingsView: View
    lateinit var serverDrivenSettingsSectionHeader: TextView
    lateinit var serverDrivenSettingsSection: ViewGroup
    lateinit var switchChaChing: SwitchCompat
    lateinit var switchNavBadge: SwitchCompat
    /**
     * Created in onCreateView and released in onDestroyView; it plays as a preview when the
     * cha-ching switch is turned on.
     */
    lateinit var mediaPlayerChaChing: MediaPlayer

    @Inject
    lateinit var presenter: SOENotificationSettingsPresenter

    /**
     * One listener serves every switch and branches on the view id: the known ids write local
     * settings, and any other id is treated as a server-driven switch whose tag must be a
     * DeviceNotification2, or the cast throws.
     */
    val toggleListener: CompoundButton.OnCheckedChangeListener = object : CheckedChangeListenerBase() {
        override fun onViewCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            when (buttonView.id) {
                R.id.switch_cha_ching -> {
                    if (isChecked) {
                        // Goes through presenter.fragment, so nothing plays once onDestroyView has
                        // cleared it.
                        presenter.fragment?.mediaPlayerChaChing?.start()
                    }
                    presenter.sharedPrefs.prefs().edit().putBoolean("notification_cha_ching", isChecked).apply()
                }
                R.id.switch_light -> {
                    presenter.sharedPrefs.prefs().edit().putBoolean("notification_led", isChecked).apply()
                }
                R.id.switch_show_orders_and_convos_count_in_nav_bar -> {
                    // The saved flag means "enabled" while the helper takes the inverse: checking
                    // the switch gives setHideBadges(false).
                    presenter.shopExtraPersistence.putValue("nav_badges_enabled", isChecked)
                    presenter.navBadgeHelper.setHideBadges(!isChecked)
                }
                R.id.switch_sound -> {
                    presenter.sharedPrefs.prefs().edit().putBoolean("notification_sound", isChecked).apply()
                    // The ringtone card and cha-ching switch appear or disappear at once with the
                    // sound setting.
                    presenter.fragment?.updateSoundDependentViews(isChecked)
                }
                R.id.switch_vibrate -> {
                    if (isChecked) {
                        presenter.fragment?.let {
                            val vibrator = it.requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            if (isApi26OrHigher()) {
                                // A 300 ms one-shot at the default amplitude gives a preview;
                                // below API 26 the plain duration overload is used.
                                vibrator.vibrate(VibrationEffect.createOneShot(300L, -1))
                            } else {
                                vibrator.vibrate(300L)
                            }
                        }
                    }
                    // The preference is saved whether the switch was turned on or off; the preview
                    // only runs when it is turned on.
                    presenter.sharedPrefs.prefs().edit().putBoolean("notification_vibrate", isChecked).apply()
                }
                else -> {
                    // Server-driven toggles carry their notification setting as the view tag
                    val notification = buttonView.tag as DeviceNotification2
                    // Copies the new state onto the tagged model, then sends its id and state;
                    // work runs on the io scheduler and results arrive on the main thread.
                    notification.phoneEnabled = buttonView.isChecked
                    // Added to presenter.disposables so onStop can cancel a pending request.
                    presenter.disposables.add(
                        presenter.notificationSettingsManager
                            .updateNotificationSetting(notification.notificationId, notification.phoneEnabled)
                            .subscribeOn(presenter.rxSchedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { presenter.fragment?.revertToggle(buttonView) },
                                onSuccess = { }
                            )
                    )
                }
            }
        }
    }

    /**
     * Assumes the button is a SwitchCompat. Returns without flipping if the view is gone, since
     * the snackbar needs a view.
     */
    fun revertToggle(buttonView: CompoundButton) {
        val switchCompat = buttonView as SwitchCompat
        val view = view ?: return
        // The listener is detached during the flip so the programmatic change does not send
        // another server update.
        switchCompat.setOnCheckedChangeListener(null)
        switchCompat.isChecked = !switchCompat.isChecked
        switchCompat.setOnCheckedChangeListener(toggleListener)
        ProviderUtils.showSnackbarResId(view, R.string.update_notification_setting_error_message)
    }

    fun updateRingtoneTitle(ringtoneUri: String) {
        // URIs under the app's own resource prefix show the default ringtone label; any other URI
        // shows its system title, and the text stays as it was if getRingtone returns null.
        if (ringtoneUri.startsWith("android.resource://com.etsy.android")) {
            txtSelectedRingtone.setText(R.string.default_ringtone)
        } else {
            val ringtone = RingtoneManager.getRingtone(activity, Uri.parse(ringtoneUri))
            if (ringtone != null) {
                txtSelectedRingtone.text = ringtone.getTitle(activity)
            }
        }
    }

    /**
     * The ringtone choice and cha-ching switch only apply while sound is on, so both follow the
     * sound switch.
     */
    fun updateSoundDependentViews(isSoundOn: Boolean) {
        if (isSoundOn) {
            showView(cardRingtone)
            showView(switchChaChing)
        } else {
            hideView(cardRingtone)
            hideView(switchChaChing)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Casts the host to BaseActivity to reach its app bar helper; any other host throws
        // ClassCastException.
        val appBarHelper = (activity as BaseActivity).appBarHelper
        appBarHelper.setTitleRes(R.string.notification_settings)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the picker launched from the ringtone card; cancelled or other
        // results change nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val uri =
                data.getParcelableExtra<Parcelable>(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                    ?.toString()
            uri?.let {
                // Updates the notification channel, logs the change, saves the preference and then
                // refreshes the title.
                presenter.notificationChannelManager.updateRingtone(it)
                presenter.analyticsTracker.track("notification_settings.ringtone_changed")
                presenter.sharedPrefs.prefs().edit().putString("notification_ringtone", it).apply()
                presenter.fragment?.updateRingtoneTitle(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_notification_settings, container, false)

        loadingView = root.findViewById(R.id.loading_notification_settings)
        errorView = root.findViewById(R.id.error_view)
        cardRingtone = root.findViewById(R.id.ringtone_group)
        switchLight = root.findViewById(R.id.switch_light)
        switchVibrate = root.findViewById(R.id.switch_vibrate)
        switchSound = root.findViewById(R.id.switch_sound)
        txtSelectedRingtone = root.findViewById(R.id.txt_selected_ringtone)
        notificationSettingsView = root.findViewById(R.id.notification_settings_view)
        serverDrivenSettingsSection = root.findViewById(R.id.server_driven_settings_section)
        serverDrivenSettingsSectionHeader = root.findViewById(R.id.server_driven_settings_section_header)
        switchChaChing = root.findViewById(R.id.switch_cha_ching)
        switchNavBadge = root.findViewById(R.id.switch_show_orders_and_convos_count_in_nav_bar)
        mediaPlayerChaChing = MediaPlayer.create(activity, R.raw.chaching)

        serverDrivenSettingsSectionHeader.setText(R.string.notify_me_when)

        val errorViewTryAgain = root.findViewById<View>(R.id.error_try_again)
        // The retry button in the error view reloads through the presenter.
        errorViewTryAgain.trackingClick {
            presenter.load()
        }

        val cardRingtoneView = root.findViewById<View>(R.id.card_ringtone)
        cardRingtoneView.trackingClick {
            val presenter = presenter
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            // defaultRingtoneUri is assigned later in onCreateView, before any click can run, so
            // the picker gets the bundled sound as its default.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, presenter.defaultRingtoneUri)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            // Preselects the saved ringtone, or the default if none is saved; the silent option is
            // hidden.
            val savedRingtone = presenter.sharedPrefs.prefs().getString("notification_ringtone", null)
            intent.putExtra(
                RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                if (savedRingtone == null) presenter.defaultRingtoneUri else Uri.parse(savedRingtone)
            )
            // The result returns to onActivityResult with request code 1.
            presenter.fragment?.startActivityForResult(intent, 1)
        }

        // From here until onDestroyView, the presenter and listener reach the views through this
        // reference.
        presenter.fragment = this
        val defaultRingtone = context?.let {
            // Builds the default ringtone URI from the bundled R.raw.notification resource.
            FileUtils.resourceIdToUri(it, R.raw.notification).toString()
        }
        presenter.defaultRingtoneUri = Uri.parse(defaultRingtone)
        // On API 26 and higher the local settings block is hidden; if the manager, cast to its
        // implementation, holds no settings, the error state shows at once.
        if (isApi26OrHigher()) {
            presenter.fragment?.let {
                hideView(it.notificationSettingsView)
            }
            if ((presenter.notificationSettingsManager as NotificationSettingsManagerImpl).notificationSettings == null) {
                presenter.fragment?.showErrorState()
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, presenter.fragment?. calls from late callbacks do nothing.
        presenter.fragment = null
        mediaPlayerChaChing.release()
    }

    override fun onPause() {
        super.onPause()
        // Listeners come off while paused so the values set again in onResume do not trigger
        // writes or previews.
        switchVibrate.setOnCheckedChangeListener(null)
        switchLight.setOnCheckedChangeListener(null)
        switchSound.setOnCheckedChangeListener(null)
        switchChaChing.setOnCheckedChangeListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Vibrate, light, sound and cha-ching default to on when nothing is stored.
        switchVibrate.isChecked = presenter.sharedPrefs.prefs().getBoolean("notification_vibrate", true)
        switchLight.isChecked = presenter.sharedPrefs.prefs().getBoolean("notification_led", true)
        switchSound.isChecked = presenter.sharedPrefs.prefs().getBoolean("notification_sound", true)
        switchChaChing.isChecked = presenter.sharedPrefs.prefs().getBoolean("notification_cha_ching", true)
        // If shop preferences are unavailable the badge switch shows on; otherwise it shows the
        // stored value, which defaults to off.
        switchNavBadge.isChecked =
            presenter.shopExtraPersistence.getPreferences()?.getBoolean("nav_badges_enabled", false) ?: true
        // Listeners are attached only after the values are set, so restoring state does not write
        // settings or play previews.
        switchVibrate.setOnCheckedChangeListener(toggleListener)
        switchLight.setOnCheckedChangeListener(toggleListener)
        switchSound.setOnCheckedChangeListener(toggleListener)
        switchNavBadge.setOnCheckedChangeListener(toggleListener)
        switchChaChing.setOnCheckedChangeListener(toggleListener)

        var ringtoneUri: String? = presenter.sharedPrefs.prefs().getString("notification_ringtone", null)

        // With no saved ringtone, the title is taken from the default ringtone URI.
        if (ringtoneUri == null) {
            ringtoneUri = "${presenter.defaultRingtoneUri}"
        }
        presenter.fragment?.updateRingtoneTitle(ringtoneUri)
        presenter.fragment?.updateSoundDependentViews(presenter.sharedPrefs.prefs().getBoolean("notification_sound", true))
        // Server-driven settings are reloaded on every resume.
        presenter.load()
    }

    override fun onStop() {
        super.onStop()
        // Cancels pending server updates, so their error callbacks do not run after the fragment
        // stops.
        presenter.disposables.clear()
    }

    /**
     * Shows the error view and hides the loading indicator and the server-driven section with its
     * header.
     */
    fun showErrorState() {
        hideView(loadingView)
        showView(errorView)
        hideView(serverDrivenSettingsSectionHeader)
        hideView(serverDrivenSettingsSection)
    }

    override fun getTrackingName(): String = "push_notifications"
}
