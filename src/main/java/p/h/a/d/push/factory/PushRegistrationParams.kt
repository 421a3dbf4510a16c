/*
 * Groups the retry config, the Firebase token provider, metrics, logger and schedulers.
 * RetryFlatMapper reads its logging, metrics and scheduler through this object.
 */
package p.h.a.d.push.factory

import app.log.Logger
import p.h.a.d.p0.y.timing.GraphiteClient
import app.convo.factory.SchedulerProvider

internal class PushRegistrationParams(
    val pushRegistrationRetry: PushRegistrationRetry,
    val fcmTokenFlowable: FirebaseTokenProvider,
    val graphite: GraphiteClient,
    val log: Logger,
    val rxSchedulers: SchedulerProvider
)
