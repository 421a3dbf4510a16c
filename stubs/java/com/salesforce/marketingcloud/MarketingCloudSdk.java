// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk, com.salesforce.marketingcloud.MarketingCloudSdk):
// the SDK entry point. No Marketing Cloud backend is reached here: the one SDK instance is ready at once and
// keeps the contact registration in memory.
package com.salesforce.marketingcloud;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {

    /** Called with the SDK once it is ready. */
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk() {
    }

    /**
     * Hands the SDK to the listener: on the given looper's thread, or on the calling thread when
     * the looper is null.
     */
    public static void requestSdk(Looper looper, final WhenReadyListener listener) {
        if (looper == null) {
            listener.ready(INSTANCE);
        } else {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    listener.ready(INSTANCE);
                }
            });
        }
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
