package app.data.util

/**
 * The system time source its users inject (LogWriter, PerformanceTimer): it holds no state.
 */
class ShippingEmpty {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
