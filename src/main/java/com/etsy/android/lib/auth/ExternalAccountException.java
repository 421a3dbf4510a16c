/*
 * Defines an unchecked exception that records which external account type failed authorization.
 * Its message is built from the name AppHelpers.getAccountTypeName gives for that type.
 */
package com.etsy.android.lib.auth;

import com.etsy.android.lib.util.ExternalAccountUtil;

import app.util.AppHelpers;

/**
 * Exception thrown when an error occurs during authorization with an external account.
 */
public class ExternalAccountException extends RuntimeException {
    public static final long serialVersionUID = 1077454983380099120L;

    public ExternalAccountUtil.AccountType mAccountType;

    public ExternalAccountException(ExternalAccountUtil.AccountType type) {
        // The cause is explicitly null in this form; use the two-argument constructor to keep an
        // underlying error.
        super("Error for account type: " + AppHelpers.getAccountTypeName(type), null);
        mAccountType = type;
    }

    public ExternalAccountException(ExternalAccountUtil.AccountType type, Throwable tr) {
        super("Error for account type: " + AppHelpers.getAccountTypeName(type), tr);
        mAccountType = type;
    }

    public ExternalAccountUtil.AccountType getAccountType() {
        return mAccountType;
    }
}
