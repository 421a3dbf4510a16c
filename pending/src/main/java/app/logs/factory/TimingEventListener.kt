package app.logs.factory

import java.io.IOException
import w.f
import w.t_2

/**
 * Both callbacks stop one timer; PerformanceTimer ignores repeat stops, so the first wins.
 */
class TimingEventListener(val performanceTimer: PerformanceTimer) : t_2() {
    override fun a(call: f) = performanceTimer.stop()
    override fun b(call: f, ioe: IOException) = performanceTimer.stop()
}
