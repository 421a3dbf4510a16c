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
     * The end value is in seconds: end = 60 gives now minus 60000 ms.
     */
    companion object {
        /**
         * Returns the current time in milliseconds minus [end] seconds.
         */
        @JvmStatic
        fun timeSince(application: EpochRepository, end: Long): Long = System.currentTimeMillis() - end * 1000
    }
}
