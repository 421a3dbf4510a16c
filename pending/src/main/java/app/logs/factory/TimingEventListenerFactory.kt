package app.logs.factory

import com.etsy.android.lib.logger.perf.TimedMetric
import java.lang.ref.WeakReference
import w.f
import w.t_2

object TimingEventListenerFactory : t_2.b {
    var performanceTrackerRef: WeakReference<PerformanceTracker>? = null
    /**
     * Each call gets its own timer. When no tracker is set or it has been collected, t_2.a is
     * returned.
     */
    override fun a(call: f): t_2 {
        performanceTrackerRef?.get()?.also { logger ->
            return TimingEventListener(logger.startTimer(TimedMetric.NONBLOCKING_NETWORK))
        }
        return t_2.a
    }
}
