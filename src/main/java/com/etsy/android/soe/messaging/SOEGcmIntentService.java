/*
 * Gives the GCM intent service base class its own static GcmMessageHandler, separate from the
 * receiver's.
 */
package com.etsy.android.soe.messaging;

import com.etsy.android.lib.messaging.BaseGcmHandler;
import com.etsy.android.uikit.gcm.BaseGcmIntentService;

public class SOEGcmIntentService extends BaseGcmIntentService {

    protected static final GcmMessageHandler gcmHandler = new GcmMessageHandler();

    @Override
    protected BaseGcmHandler getHandler() {
        return gcmHandler;
    }

}
