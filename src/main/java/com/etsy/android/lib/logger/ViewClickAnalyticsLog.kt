package com.etsy.android.lib.logger

/** An analytics event for something the user did to a named view. */
open class ViewClickAnalyticsLog : AnalyticsLog() {

    /** What was done to the view; the name is what is logged. */
    enum class ViewAction {
        clicked
    }
}
