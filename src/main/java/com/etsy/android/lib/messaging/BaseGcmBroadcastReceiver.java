package com.etsy.android.lib.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives push messages and hands each one with extras to the subclass's handler.
 */
public abstract class BaseGcmBroadcastReceiver extends BroadcastReceiver {

    protected abstract BaseGcmHandler getHandler();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            getHandler().onMessage(context, extras);
        }
    }
}
