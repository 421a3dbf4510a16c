package app.logs.factory

import com.etsy.android.lib.logger.perf.TimedMetric
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.EventListener

object TimingEventListenerFactory : EventListener.Factory {
    var performanceTrackerRef: WeakReference<PerformanceTracker>? = null
    /**
     * Each call gets its own timer. When no tracker is set or it has been collected, EventListener.NONE is
     * returned.
     */
    override fun create(call: Call): EventListener {
        performanceTrackerRef?.get()?.also { logger ->
            return TimingEventListener(logger.startTimer(TimedMetric.NONBLOCKING_NETWORK))
        }
        return EventListener.NONE
    }
}
