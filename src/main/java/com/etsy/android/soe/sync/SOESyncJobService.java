/*
 * Runs one data sync as a scheduled job: onStartJob subscribes to the sync on an io thread and
 * calls jobFinished on the main thread, and onStopJob cancels the sync. The two methods share the
 * subscription and the eventReceived flag. That flag decides whether a stopped job asks to be
 * rescheduled.
 */
package com.etsy.android.soe.sync;

import io.reactivex.disposables.Disposable;

import app.ui.ErrorReporter;
import app.sync.SyncController;
import app.sync.EtsySyncResult;
import app.log.Logger;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class SOESyncJobService extends JobService {

    public Disposable syncSubscription;
    public boolean eventReceived;

    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.DEFAULT.logVerbose("Preparing to start job");
        eventReceived = false;
        // A subscription that is still live means a sync is already running, so a repeated start
        // returns true without starting another.
        if (syncSubscription != null && !syncSubscription.isDisposed()) {
            return true;
        }
        Logger.DEFAULT.logVerbose("Starting job");
        if (syncSubscription != null) {
            syncSubscription.dispose();
        }

        Single<EtsySyncResult> syncSingle = new SyncController(this)
                .syncSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Any result or error marks the job as not needing a reschedule on stop
        BiConsumer<EtsySyncResult, Throwable> onEvent = (result, error) -> eventReceived = true;
        Objects.requireNonNull(onEvent, "onEvent is null");
        syncSubscription = syncSingle.doOnEvent(onEvent)
                .subscribe(eventTypeResult -> {
                    Logger.DEFAULT.logDebug("sync job finished: " + !eventTypeResult.wasSuccessful());
                    // The second argument of jobFinished requests a reschedule, so it is true only
                    // when the sync reported failure.
                    jobFinished(params, !eventTypeResult.wasSuccessful());
                }, throwable -> {
                    ErrorReporter.INSTANCE.reportException(throwable);
                    jobFinished(params, true);
                });
        // Returning true tells the dispatcher that work continues in the background until
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (syncSubscription != null) {
            syncSubscription.dispose();
        }

        boolean reschedule = !eventReceived;
        return reschedule;
    }
}
