/*
 * Builds a retryWhen handler that pairs each upstream error with a count from 1 to maxRetries.
 * RetryDelayMapper then decides whether each count waits or stops. If maxRetries is zero or below,
 * the range is empty and no retry is ever signalled.
 */
package p.h.a.d.push.factory

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RetryErrorMapper(val owner: PushRegistrationManager) : Function<Observable<Throwable>, Observable<*>> {
    override fun apply(errors: Observable<Throwable>): Observable<*> {
        // zip ends once the range runs out, so no more than maxRetries errors are ever handled.
        return errors.zipWith(
            IntRange(1, owner.maxRetries),
            RetryCountZipper
        ).flatMap(RetryDelayMapper(this))
    }
}
