/*
 * Pairs each error with a count from 1 to 20 and delays each pair two seconds; after twenty errors
 * the zipped stream completes.
 */
package app.shop.squarelocation

import io.reactivex.Observable
import io.reactivex.functions.Function

class RetryWithDelay(val repository: SquareSyncRepository): Function<Observable<Throwable>, Observable<*>> {

    override fun apply(observable: Observable<Throwable>): Observable<*> {
        return observable.zipWith(Observable.range(1, 20), RetryCountCombiner)
            .flatMap(RetryDelayMapper(this))
    }
}
