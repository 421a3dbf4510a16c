/*
 * Before passing a GCM broadcast to the base receiver, registers the static handler if it has no
 * registration id yet.
 */
package com.etsy.android.soe.messaging;

import android.content.Context;
import android.content.Intent;

import com.etsy.android.lib.messaging.BaseGcmBroadcastReceiver;
import com.etsy.android.lib.messaging.BaseGcmHandler;
import com.etsy.android.soe.R;

public class SOEGcmBroadcastReceiver extends BaseGcmBroadcastReceiver {

    /**
     * Static, so one handler serves the whole process; it is a separate instance from the one in
     * SOEGcmIntentService.
     */
    protected static final GcmMessageHandler gcmHandler = new GcmMessageHandler();

    @Override
    protected BaseGcmHandler getHandler() {
        return gcmHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (gcmHandler.getRegistrationId() == null) {
            gcmHandler.register(context.getString(R.string.sell_on_etsy));
        }
        super.onReceive(context, intent);
    }
}
