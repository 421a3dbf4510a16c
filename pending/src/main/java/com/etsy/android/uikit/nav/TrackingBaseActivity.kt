package com.etsy.android.uikit.nav

import app.builder.BaseActivity

/**
 * Base of the app's activities: the app bar, context wrapping and fragment injection of
 * [BaseActivity], for screens that are tracked (the activity module builds their tracker from
 * the activity and its launching intent).
 */
abstract class TrackingBaseActivity : BaseActivity()
