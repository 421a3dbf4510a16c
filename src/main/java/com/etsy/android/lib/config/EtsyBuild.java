package com.etsy.android.lib.config;

/** The kind of build the app is: where it is distributed. */
public enum EtsyBuild {
    GOOGLE_PLAY
}
