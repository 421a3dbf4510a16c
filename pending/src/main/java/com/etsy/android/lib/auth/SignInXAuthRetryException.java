package com.etsy.android.lib.auth;

import com.etsy.android.lib.auth.external.ExternalAccountDelegate;

import io.reactivex.internal.operators.single.SingleResumeNext;

import app.util.AppHelpers;

import app.login.ExternalAccountLoginHolder.ExternalAccountLogin;
import app.login.SignInResult;
import app.login.SignInUseCase;

import s.b.d0.g;
import s.b.v_2;
import s.b.z_2;

/**
 * Thrown when a sign-in with an external account has to be retried after
 * authenticating with that account again.
 */
public class SignInXAuthRetryException extends ExternalAccountException {

    public static final long serialVersionUID = -3011603614679438000L;

    public final ExternalAccountLogin mAccountAuth;

    /**
     * The account type is looked up from the login's type name, so the exception carries both the
     * type and the login.
     */
    public SignInXAuthRetryException(ExternalAccountLogin auth) {
        super(AppHelpers.getAccountType(auth.getAccountTypeName()));
        mAccountAuth = auth;
    }

    public ExternalAccountLogin getAccountAuth() {
        return mAccountAuth;
    }

    public static class RetryOnAuthError {

        public final ExternalAccountDelegate accountDelegate;

        public final SignInUseCase authenticator;

        public RetryOnAuthError(ExternalAccountDelegate accountDelegate, SignInUseCase authenticator) {
            this.accountDelegate = accountDelegate;
            this.authenticator = authenticator;
        }

        /**
         * If action fails with a retry exception, this authenticates that account again and signs
         * in once more with the stored login. Any other error is passed on unchanged.
         */
        public z_2<SignInResult> resumeOnRetry(v_2<SignInResult> action) {
            g<Throwable, z_2<SignInResult>> resumeFunction = t -> {
                if (t instanceof SignInXAuthRetryException) {
                    SignInXAuthRetryException retryException = (SignInXAuthRetryException) t;
                    ExternalAccountLogin auth = retryException.getAccountAuth();
                    // The fetched profile is ignored; the new sign-in reuses the original login.
                    return accountDelegate.authenticate(retryException.getAccountType())
                        .i(profile -> authenticator.signIn(auth));
                } else {
                    return v_2.h(t);
                }
            };
            // Null-checked before building the resume operator.
            s.b.e0.b.a.b(resumeFunction, "resumeFunctionInCaseOfError is null");
            return new SingleResumeNext<>(action, resumeFunction);
        }
    }
}
