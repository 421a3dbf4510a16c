package com.etsy.android.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Whether and how the device is online. One instance, for the application context, is set up at
 * start (instance) and read through getInstance.
 */
public class NetworkUtils {

    /** The kind of connection the device is on. */
    public enum NetworkType {
        NONE,
        WIFI,
        MOBILE,
        OTHER;

        public static NetworkType getNetworkType(Context context) {
            NetworkInfo info = connectivity(context).getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return MOBILE;
                default:
                    return OTHER;
            }
        }
    }

    public static NetworkUtils instance;

    public final Context context;

    public NetworkUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetworkUtils getInstance() {
        return instance;
    }

    /** The active network, or null when there is none. */
    public NetworkInfo getActiveNetworkInfo() {
        return connectivity(context).getActiveNetworkInfo();
    }

    public boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the user has barred this app from using data in the background (Android 7 on). */
    public boolean isBackgroundDataRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        return connectivity(context).getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
