/*
 * Flowable form of the retry handler. It zips incoming errors with counts from 1 to maxRetries.
 * Below the limit it waits retryDelaySeconds on the IO scheduler before each retry. At the limit
 * it logs, increments a metric and returns an empty Flowable. The limits come from constructor
 * arguments, while logging, metrics and the scheduler come from params.
 */
package p.h.a.d.push.factory

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class RetryFlatMapper(val params: PushRegistrationParams, val maxRetries: Int, val retryDelaySeconds: Long) :
    Function<Flowable<Throwable>, Flowable<Long>> {

    override fun apply(errors: Flowable<Throwable>): Flowable<Long> {
        // When the range 1..maxRetries is used up, zip completes and stops passing errors. With
        // maxRetries 0 the range is empty, so no retry is signalled.
        return errors.zipWith(
            IntRange(1, maxRetries),
            RetryCountZipper
        ).flatMap(object: Function<Int, Flowable<Long>> {
            override fun apply(retryCount: Int): Flowable<Long> {
                // This failure metric is incremented for every count, including the one that
                // reaches the limit.
                params.graphite.increment("notification_token.failure_uploading_token_to_etsy.$retryCount")

                return when {
                    // Example: with maxRetries 3, counts 1 and 2 schedule a timer and cause a
                    // retry, while count 3 lands here and returns empty. Only two retries happen.
                    retryCount >= maxRetries -> {
                        params.log.logWarning("Retrying reached max retries")
                        params.log.logInfo("Error registering with Example for a token after $maxRetries")
                        params.graphite.increment("notification_token.failure_uploading_to_etsy_token_with_max_retries.$maxRetries")
                        Flowable.empty<Long>()
                    }
                    else -> {
                        params.log.logWarning("Retrying fcm token registration....retrying in $retryDelaySeconds seconds, retry attempt $retryCount")
                        // The emitted Long only triggers the resubscription; its value is not
                        // used.
                        Flowable.timer(retryDelaySeconds, TimeUnit.SECONDS, params.rxSchedulers.ioScheduler())
                    }
                }
            }
        })
    }
}
