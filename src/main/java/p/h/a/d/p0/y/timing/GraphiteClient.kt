package p.h.a.d.p0.y.timing

import android.util.Log
import com.etsy.android.lib.config.EtsyConfigKey
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends timing and count metrics.
 */
open class GraphiteClient {
    private val counts = ConcurrentHashMap<String, Long>()

    /** Adds one to the counter of the given metric. */
    open fun increment(metric: String) {
        val count = counts.merge(metric, 1L) { a, b -> a + b }
        Log.d(TAG, "$metric count $count")
    }

    /** Records one occurrence of the given event. */
    open fun logEvent(metric: String) {
        increment(metric)
    }

    /** Counts one answer for each of the given config keys. */
    open fun dispatchConfigKeyResponded(keys: List<EtsyConfigKey>) {
        for (key in keys) {
            increment("config_key_responded.$key")
        }
    }

    /** Counts one occurrence of the given metric, as increment does. */
    open fun record(metric: String) {
        increment(metric)
    }

    /** Counts one occurrence of the given metric, as increment does. */
    open fun track(metric: String) {
        increment(metric)
    }

    /** Counts one occurrence of the given event, sampled at the given rate. */
    open fun recordEvent(metric: String, sampleRate: Double) {
        increment(metric)
        Log.d(TAG, "$metric event@$sampleRate")
    }

    /** Records a duration in milliseconds, sampled at the given rate. */
    open fun recordTiming(metric: String, millis: Long, sampleRate: Double) {
        Log.d(TAG, "$metric timing ${millis}ms@$sampleRate")
    }

    private companion object {
        const val TAG = "Graphite"
    }
}
