/*
 * Fetches tier metadata from the repository on an IO thread and, back on the main thread, turns
 * each result into SquareMenuState.Empty pushed through updates, whatever the fetched value was.
 * Errors are only logged, and nothing is emitted for them. Each subscription goes into disposables
 * so they can be disposed together.
 */
package com.etsy.android.soe.ui.dashboard.menu

import app.log.Logger
import app.convo.factory.SchedulerProvider
import app.dashboard.menu.SquareMenuState
import app.tiers.di.TierRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class TierUpdater(
    val tiersRepository: TierRepository,
    private val rxSchedulers: SchedulerProvider,
    private val logCat: Logger,
) {
    /**
     * A PublishSubject keeps no past value, so observers must subscribe before fetchTierMeta emits
     * or they miss that update.
     */
    val updates = PublishSubject.create<SquareMenuState>()
    val disposables = CompositeDisposable()

    fun fetchTierMeta(forceLoad: Boolean) {
        disposables.add(
            tiersRepository
                .getTierMeta(forceLoad)
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable -> logCat.error(throwable) },
                    onNext = { updates.onNext(SquareMenuState.Empty) },
                ),
        )
    }
}
