package com.etsy.android.uikit.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.etsy.android.lib.messaging.BaseGcmHandler;

/**
 * Handles push messages sent to it off the main thread, one at a time, with the subclass's
 * handler.
 */
public abstract class BaseGcmIntentService extends IntentService {

    public BaseGcmIntentService() {
        super("GcmIntentService");
    }

    protected abstract BaseGcmHandler getHandler();

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            getHandler().onMessage(this, intent.getExtras());
        }
    }
}
