package app.convo.factory

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Supplies the default computation and IO schedulers
class SchedulerProvider {
    /**
     * These return RxJava's shared process-wide schedulers, not new pools.
     */
    fun computationScheduler(): Scheduler = Schedulers.computation()
    fun ioScheduler(): Scheduler = Schedulers.io()

    /** Short names the screens use: work on IO, results on the main thread. */
    fun io(): Scheduler = Schedulers.io()
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
