package com.etsy.android.lib.util;

/**
 * Sign-in flows; REGULAR comes first, so its ordinal is zero.
 */
public enum ExternalAccountUtil$SignInFlow {
        REGULAR,
        EXTERNAL_SIGN_IN,
        LINK
    }
