/*
 * Groups two enums, the external account types and the sign-in flows; the private constructor
 * blocks instances.
 */
package com.etsy.android.lib.util;

/**
 * External accounts and sign-in flows.
 */
public final class ExternalAccountUtil {

    private ExternalAccountUtil() {
    }

    public enum AccountType {
            GOOGLE, FACEBOOK
        }

    public enum SignInFlow {
            REGULAR,
            EXTERNAL_SIGN_IN,
            LINK
        }
}
