package com.etsy.android.lib.messaging;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import app.log.Logger;

/**
 * What a push message does in the app, shared by the push receiver and the push service: it keeps
 * this install's registration id (its push token) and handles each message.
 */
public abstract class BaseGcmHandler {

    private volatile String registrationId;

    /** The push token of this install, or null until a registration has returned one. */
    public String getRegistrationId() {
        return registrationId;
    }

    /**
     * Asks the push service for this install's token on behalf of the app named, and keeps it as
     * the registration id once it comes.
     */
    public void register(String appName) {
        Logger.DEFAULT.logVerbose("Push registration for " + appName);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(result -> registrationId = result.getToken())
                .addOnFailureListener(error -> Logger.DEFAULT.logVerbose("Push registration failed: " + error));
    }

    /** Handles one push message, given as its extras. */
    public abstract void onMessage(Context context, Bundle extras);
}
