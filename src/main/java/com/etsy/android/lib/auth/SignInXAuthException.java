package com.etsy.android.lib.auth;

import com.etsy.android.lib.auth.xauth.XAuthResult;

/**
 * A sign-in the server refused. The message is the server's error for it, which the sign-in
 * screen shows as is.
 */
public class SignInXAuthException extends RuntimeException {
    public static final long serialVersionUID = 4237462513049158273L;

    private final XAuthResult mResult;

    public SignInXAuthException(XAuthResult xAuthResult) {
        super(xAuthResult != null ? xAuthResult.errorMessage : null);
        mResult = xAuthResult;
    }

    public XAuthResult getResult() {
        return mResult;
    }
}
