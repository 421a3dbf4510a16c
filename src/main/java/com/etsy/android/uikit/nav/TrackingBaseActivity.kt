package com.etsy.android.uikit.nav

import android.content.Context
import app.builder.BaseActivity
import app.config.AppConfig
import app.config.ConfigMap
import app.log.AnalyticsTracker
import app.log.AnalyticsTracker2
import app.log.TrackerProvider
import app.logs.factory.PerformanceTracker
import app.shared.base.core.tracking.TrackerFactory

/**
 * Base of the app's activities: the app bar, context wrapping and fragment injection of
 * [BaseActivity], for screens that are tracked (the activity module builds their tracker from
 * the activity and its launching intent). The activity is the top of the tracking path of the
 * fragments it holds.
 */
abstract class TrackingBaseActivity : BaseActivity(), TrackerProvider {

    /** The activity's event tracker; it reads its thresholds from the app config. */
    private val analyticsTracker2 by lazy {
        AnalyticsTracker2().also { it.configProvider = AppConfig.getInstance().configMap }
    }

    /** Named after the activity's tracking name. */
    private val activityTracker by lazy { AnalyticsTracker(trackingName) }

    /** An activity is the top of the tracking path. */
    override fun getParentTracker(): TrackerProvider? = null

    override fun getTrackingPath(): String = trackingName

    override fun getTrackingName(): String = javaClass.simpleName

    override fun getConfigMap(): ConfigMap = AppConfig.getInstance().configMap

    override fun getTrackingContext(): Context = this

    override fun getAnalyticsTracker(): AnalyticsTracker2 = analyticsTracker2

    override fun getPerformanceTracker(): PerformanceTracker = TrackerFactory.create(this)

    override fun getTracker(): AnalyticsTracker = activityTracker
}
