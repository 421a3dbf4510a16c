/*
 * Turns each retry count into the signal for a retryWhen handler. Below the maximum it waits the
 * configured delay on the IO scheduler, and that emission triggers a resubscription. At the
 * maximum it logs, increments a metric and returns an empty source, so no further retry is
 * signalled. All settings and services are read through errorMapper.owner.
 */
package p.h.a.d.push.factory

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class RetryDelayMapper(val errorMapper: RetryErrorMapper) : Function<Int, ObservableSource<*>> {

    /**
     * Example: with maxRetries 3, counts 1 and 2 each wait retryDelaySeconds before a retry, while
     * count 3 returns empty. Only two retries therefore happen.
     */
    override fun apply(retryCount: Int): ObservableSource<*> {
        // The failure metric is incremented for every count, including the final one.
        errorMapper.owner.graphite.increment("notification_token.failure_uploading_token_to_etsy.$retryCount")
        return if (retryCount >= errorMapper.owner.maxRetries) {
            errorMapper.owner.log.logWarning("Retrying reached max retries")
            errorMapper.owner.log.logInfo("Error registering with Example for a token after ${errorMapper.owner.maxRetries}")
            errorMapper.owner.graphite.increment("notification_token.failure_uploading_to_etsy_token_with_max_retries.${errorMapper.owner.maxRetries}")
            Observable.empty<Unit>()
        } else {
            errorMapper.owner.log.logWarning("Retrying fcm token registration....retrying in ${errorMapper.owner.retryDelaySeconds} seconds, retry attempt $retryCount")
            Observable.timer(errorMapper.owner.retryDelaySeconds, TimeUnit.SECONDS, errorMapper.owner.rxSchedulers.ioScheduler())
        }
    }
}
