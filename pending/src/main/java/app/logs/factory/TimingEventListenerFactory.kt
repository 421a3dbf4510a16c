package app.logs.factory

import com.etsy.android.lib.logger.perf.TimedMetric
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.EventListener

object TimingEventListenerFactory : EventListener.b {
    var performanceTrackerRef: WeakReference<PerformanceTracker>? = null
    /**
     * Each call gets its own timer. When no tracker is set or it has been collected, t_2.a is
     * returned.
     */
    override fun a(call: Call): EventListener {
        performanceTrackerRef?.get()?.also { logger ->
            return TimingEventListener(logger.startTimer(TimedMetric.NONBLOCKING_NETWORK))
        }
        return EventListener.a
    }
}
