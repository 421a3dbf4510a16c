package com.etsy.android.lib.auth.external;

/**
 * The gender an external account's profile states; UNKNOWN when it states none.
 */
public enum Gender {
    MALE,
    FEMALE,
    OTHER,
    UNKNOWN
}
