/*
 * Creates a SyncAuthenticator when the service is created and returns its binder from onBind, so
 * the system reaches the authenticator through this bound service.
 */
package com.etsy.android.soe.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.sync.SyncAuthenticator;

/**
 * Service that hands the sync authenticator's binder to the system.
 */
public class SyncAuthenticatorService extends Service {
    public SyncAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new SyncAuthenticator(this);
    }
}
