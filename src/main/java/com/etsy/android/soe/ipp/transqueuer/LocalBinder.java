package com.etsy.android.soe.ipp.transqueuer;

import android.os.Binder;

/**
 * What a component bound to TransqueuerService in the same process gets: the service itself.
 */
public class LocalBinder extends Binder {

    private final TransqueuerService service;

    LocalBinder(TransqueuerService service) {
        this.service = service;
    }

    public TransqueuerService getService() {
        return service;
    }
}
