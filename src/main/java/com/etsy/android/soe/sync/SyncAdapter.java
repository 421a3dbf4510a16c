package com.etsy.android.soe.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import app.log.Logger;
import app.sync.EtsySyncResult;
import app.sync.SyncController;

/**
 * The sync adapter the system binds through SOESyncService: each sync of the member's account runs
 * one SyncController pass on the adapter's own thread.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    /** The controller of the sync now running; null between syncs. */
    private volatile SyncController runningSync;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Logger.DEFAULT.logVerbose("Performing sync for the member's account");
        SyncController controller = new SyncController(getContext());
        runningSync = controller;
        try {
            EtsySyncResult result = controller.sync();
            // A failed pass is counted as an I/O error so the framework retries it later.
            if (!result.wasSuccessful()) {
                syncResult.stats.numIoExceptions++;
            }
        } finally {
            runningSync = null;
        }
    }

    @Override
    public void onSyncCanceled() {
        SyncController controller = runningSync;
        if (controller != null) {
            controller.cancelSync();
        }
        super.onSyncCanceled();
    }
}
