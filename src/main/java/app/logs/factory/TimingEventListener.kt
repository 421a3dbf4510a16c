/*
 * Stops its PerformanceTimer when an OkHttp call ends or fails; PerformanceTimer keeps only the
 * first stop.
 */
package app.logs.factory

import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

class TimingEventListener(val performanceTimer: PerformanceTimer) : EventListener() {
    override fun callEnd(call: Call) = performanceTimer.stop()
    override fun callFailed(call: Call, ioe: IOException) = performanceTimer.stop()
}
