package com.etsy.android.soe.sync;

import io.reactivex.disposables.Disposable;

import app.ui.ErrorReporter;
import app.sync.SyncController;
import app.core.main.feature.sync.SyncResult;
import app.log.Logger;

import p.j.a.q_2;
import p.j.a.r_2;

import s.b.v_2;

public class SOESyncJobService extends r_2 {

    public Disposable syncSubscription;
    public boolean eventReceived;

    @Override
    public boolean b(q_2 params) {
        Logger.DEFAULT.logVerbose("Preparing to start job");
        // Reset on every start, so the stop callback reports a reschedule only if this run saw no
        // result or error.
        eventReceived = false;
        // While an earlier sync is still subscribed, report the job as running and start no second
        // sync.
        if (syncSubscription != null && !syncSubscription.isDisposed()) {
            return true;
        }
        Logger.DEFAULT.logVerbose("Starting job");
        if (syncSubscription != null) {
            syncSubscription.dispose();
        }

        v_2<SyncResult> syncSingle = new SyncController(this)
                .syncSingle()
                .q(s.b.j0.a.c)
                .m(s.b.a0.b.a.a());
        // Any result or error marks the job as not needing a reschedule on stop
        s.b.d0.b<SyncResult, Throwable> onEvent = (result, error) -> eventReceived = true;
        s.b.e0.b.a.b(onEvent, "onEvent is null");
        syncSubscription = new s.b.e0.e.e.b<>(syncSingle, onEvent)
                .o(eventTypeResult -> {
                    Logger.DEFAULT.logDebug("sync job finished: " + !eventTypeResult.wasSuccessful());
                    // The flag passed is the inverse of success: a failed result passes true, and
                    // so does an error below.
                    a(params, !eventTypeResult.wasSuccessful());
                }, throwable -> {
                    ErrorReporter.reportException(throwable);
                    a(params, true);
                });
        return true;
    }

    @Override
    public boolean c(q_2 params) {
        if (syncSubscription != null) {
            syncSubscription.dispose();
        }

        // Stopped before any result or error arrived, so ask for the job to be rescheduled.
        boolean reschedule = !eventReceived;
        return reschedule;
    }
}
