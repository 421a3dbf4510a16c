/*
 * Gathers what token registration needs: a PushTokenApi created from the v2 Moshi Retrofit
 * instance, metrics, logging, install info and schedulers. It also holds the retry limits, which
 * are read from config once when the object is built. RetryErrorMapper and RetryDelayMapper read
 * these limits through this object.
 */
package p.h.a.d.push.factory

import app.config.ConfigKeys2
import app.config.InstallInfo
import app.log.Logger
import p.h.a.d.p0.y.timing.GraphiteClient
import app.network.config.ConfiguredV2MoshiRetrofit
import app.convo.factory.SchedulerProvider

internal class PushRegistrationManager(
    retrofit: ConfiguredV2MoshiRetrofit,
    pushRegistrationRetry: PushRegistrationRetry,
    @JvmField val graphite: GraphiteClient,
    @JvmField val log: Logger,
    @JvmField val installInfo: InstallInfo,
    val rxSchedulers: SchedulerProvider
) {
    /**
     * The API proxy is created once per manager, in the constructor.
     */
    @JvmField val endpoint: PushTokenApi = retrofit.v2moshiRetrofit.create(PushTokenApi::class.java)

    /**
     * Both limits are read once here, so a config change made later is not seen by an existing
     * manager.
     */
    val maxRetries: Int = pushRegistrationRetry.getMaxRetries()
    /**
     * The delay config value is converted with toLong, so it must be numeric or construction
     * fails.
     */
    val retryDelaySeconds: Long = pushRegistrationRetry.configMap.get(ConfigKeys2.Push.PUSH_RETRY_DELAY_SECONDS).toLong()
}
