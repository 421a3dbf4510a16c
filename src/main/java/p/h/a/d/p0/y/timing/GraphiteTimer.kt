/*
 * Measures the time since construction and sends it in milliseconds to a Graphite client, under a
 * metric name and at a fixed sample rate.
 */
package p.h.a.d.p0.y.timing

import app.data.util.ShippingEmpty
import java.util.concurrent.TimeUnit

internal class GraphiteTimer(
    val time: ShippingEmpty,
    private val metric: String,
    private val sampleRate: Double,
    private val graphite: GraphiteClient,
) {
    // Time in Nanoseconds
    private val start: Long = System.nanoTime()

    fun reportElapsed(metricNameOverride: String = metric) {
        val end = System.nanoTime() - start
        // Conversion truncates, so 1,999,999 ns reports as 1 ms; repeated calls all measure from
        // construction.
        val endInMillis = TimeUnit.MILLISECONDS.convert(end, TimeUnit.NANOSECONDS)
        graphite.recordTiming(metricNameOverride, endInMillis, sampleRate)
    }
}
