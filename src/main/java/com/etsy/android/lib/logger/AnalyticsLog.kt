package com.etsy.android.lib.logger

/** One analytics event handed to a performance tracker. */
open class AnalyticsLog
