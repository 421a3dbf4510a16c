package com.etsy.android.soe.sync;

import android.content.Context;

/**
 * Requests a sync of the member's shop from screens that only hold a context.
 */
public final class SyncScheduler {

    private SyncScheduler() {
    }

    public static void requestSync(Context context) {
        SyncManager.getInstance().requestSync(context);
    }
}
