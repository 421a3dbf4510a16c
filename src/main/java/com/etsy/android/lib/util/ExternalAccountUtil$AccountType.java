package com.etsy.android.lib.util;

/**
 * External account kinds; declaration order fixes each ordinal.
 */
public enum ExternalAccountUtil$AccountType {
        GOOGLE, FACEBOOK
    }
