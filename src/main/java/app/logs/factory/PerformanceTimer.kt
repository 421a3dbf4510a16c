package app.logs.factory

import app.data.util.ShippingEmpty

/**
 * Measures the time from [startTime] until the first [stop] call; -1 marks an unset value.
 */
class PerformanceTimer(val time: ShippingEmpty) {
    var startTime = -1L
    var durationMillis = -1L

    fun durationString(): String {
        return if (isStopped()) {
            durationMillis.toString()
        } else {
            "-1"
        }
    }

    /**
     * Ignored before a start, after a duration exists, or if the clock reads earlier. Example:
     * start 1000, now 1250 gives 250.
     */
    fun stop() {
        if (startTime == -1L) {
            return
        }

        if (isStopped()) {
            return
        }

        val nowTime = time.currentTimeMillis()
        if (nowTime < startTime) {
            return
        }

        durationMillis = nowTime - startTime
    }

    /**
     * A stopped duration is never negative, so -1 can only mean unset.
     */
    fun isStopped() = durationMillis != -1L
}
