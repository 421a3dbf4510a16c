package com.etsy.android.lib.logger.perf

/** What a performance timer measures. */
enum class TimedMetric {
    /** A network call made off the main thread, timed from start to end of the call. */
    NONBLOCKING_NETWORK
}
