package app.log

import app.config.ConfigMap
import app.etsy.di.Session
import app.epoch.EpochApi
import app.epoch.EpochV3Api
import app.convo.factory.SchedulerProvider
import app.data.util.ShippingEmpty

class EpochRepository(
    val endpoint: EpochApi,
    val endpointV3: EpochV3Api,
    val session: Session,
    val systemTimeProducer: ShippingEmpty,
    val config: ConfigMap,
    val schedulers: SchedulerProvider
) {
    /**
     * Server time minus device time, in milliseconds; 0 until the first epoch has arrived.
     */
    @Volatile
    var offsetMillis: Long = 0L
        private set

    /**
     * Records the offset of the device clock from the server time given in seconds.
     */
    fun onServerEpoch(serverSeconds: Long) {
        offsetMillis = serverSeconds * 1000L - systemTimeProducer.currentTimeMillis()
    }

    /**
     * The end value is in seconds: end = 60 gives now minus 60000 ms.
     */
    companion object {
        /**
         * Returns the current time in milliseconds minus [end] seconds.
         */
        /**
         * Logs a failed epoch request; the offset keeps its last value.
         */
        @JvmField
        val LOG_ERROR: (Throwable) -> Unit = { Logger.DEFAULT.error(it) }

        @JvmStatic
        fun timeSince(application: EpochRepository, end: Long): Long = System.currentTimeMillis() - end * 1000
    }
}
