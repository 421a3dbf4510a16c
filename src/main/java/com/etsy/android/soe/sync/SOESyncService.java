/*
 * Exposes one SyncAdapter, shared across service instances, to the sync framework through onBind.
 */
package com.etsy.android.soe.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SOESyncService extends Service {

    private static SyncAdapter syncAdapter = null;

    private static final Object syncLock = new Object();

    @Override
    public void onCreate() {
        super.onCreate();
        // The lock and the null check together ensure that concurrent creations build the static
        // adapter only once.
        synchronized (syncLock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

}
