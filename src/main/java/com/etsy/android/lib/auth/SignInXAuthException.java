package com.etsy.android.lib.auth;

import com.etsy.android.lib.auth.xauth.XAuthResult;

/**
 * A sign-in the server refused. The message is the server's words for it (else its error code),
 * which the sign-in screen shows as is.
 */
public class SignInXAuthException extends RuntimeException {
    public static final long serialVersionUID = 4237462513049158273L;

    private final XAuthResult mResult;

    public SignInXAuthException(XAuthResult xAuthResult) {
        super(xAuthResult == null ? null : xAuthResult.errorDetail != null ? xAuthResult.errorDetail : xAuthResult.errorMessage);
        mResult = xAuthResult;
    }

    public XAuthResult getResult() {
        return mResult;
    }
}
