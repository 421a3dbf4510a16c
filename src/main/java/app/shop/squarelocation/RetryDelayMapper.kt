/*
 * Turns each retry attempt number into a two-second timer on the computation scheduler, first
 * logging a warning with the attempt number.
 */
package app.shop.squarelocation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RetryDelayMapper(val owner: RetryWithDelay) : Function<Int, ObservableSource<*>> {
    override fun apply(t: Int): ObservableSource<*> {
        owner.repository.logCat.logWarning("Repeating sync polling....retrying in 2 seconds, retry attempt $t")
        return Observable.timer(2, TimeUnit.SECONDS, Schedulers.computation())
    }
}
