package com.etsy.android.uikit.ui.core

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.log.AnalyticsTracker
import app.log.AnalyticsTracker2
import app.log.TrackerProvider

/**
 * The tracking side of a tracked fragment: its name and its path among the trackers above it,
 * its analytics trackers, and whether it is on screen (attached, resumed and visible to the
 * user). The fragment calls the lifecycle methods after its own super calls.
 */
class TrackingFragmentDelegate(private val fragment: Fragment) {

    /** The fragment's event tracker; it reads its thresholds from the app config. */
    @JvmField
    val analyticsTracker = AnalyticsTracker2().also { it.configProvider = AppConfig.getInstance().configMap }

    /** Named after the fragment's tracking name; set in create. */
    lateinit var analyticsContext: AnalyticsTracker

    var isAttached = false
    var isResumed = false
    var isUserVisible = true

    val isOnScreen: Boolean
        get() = isAttached && isResumed && isUserVisible

    /** The parent fragment when it is tracked, else the activity when it is, else null. */
    fun getParentTracker(): TrackerProvider? =
        fragment.parentFragment as? TrackerProvider ?: fragment.activity as? TrackerProvider

    /** The "TRACKING_NAME" argument when the fragment was given one, else its class name. */
    fun getTrackingName(): String =
        fragment.arguments?.getString(TRACKING_NAME) ?: fragment.javaClass.simpleName

    /** The parent's path and this name, joined by "/", e.g. "MainActivity/your_listings_index". */
    fun getTrackingPath(): String {
        val parent = getParentTracker() ?: return getTrackingName()
        return parent.trackingPath + "/" + getTrackingName()
    }

    /** The activity the fragment is in; null while detached. */
    fun getTrackingContext(): Context? = fragment.activity

    fun attach() {
        isAttached = true
    }

    fun create(savedInstanceState: Bundle?) {
        analyticsContext = AnalyticsTracker(getTrackingName())
        if (savedInstanceState != null) {
            isUserVisible = savedInstanceState.getBoolean(USER_VISIBLE, isUserVisible)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(USER_VISIBLE, isUserVisible)
    }

    fun resume() {
        isResumed = true
    }

    fun pause() {
        isResumed = false
    }

    fun stop() {
        isResumed = false
    }

    fun destroy() {
        isResumed = false
    }

    fun detach() {
        isAttached = false
    }

    private companion object {
        const val TRACKING_NAME = "TRACKING_NAME"
        const val USER_VISIBLE = "tracking_user_visible"
    }
}
