/*
 * Defines an exception that carries the ExternalAccountLogin of a sign-in that must be retried.
 * RetryOnAuthError wraps a sign-in Single with an error handler. When the sign-in fails with this
 * exception, the handler re-authenticates with the same external account type and repeats the
 * sign-in using the stored login. Any other error passes through unchanged.
 */
package com.etsy.android.lib.auth;

import com.etsy.android.lib.auth.external.ExternalAccountDelegate;

import io.reactivex.internal.operators.single.SingleResumeNext;

import app.util.AppHelpers;

import app.login.LoginRequest.ExternalAccountLogin;
import app.login.SignInResult;
import app.login.SignInUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Thrown when a sign-in with an external account has to be retried after
 * authenticating with that account again.
 */
public class SignInXAuthRetryException extends ExternalAccountException {

    public static final long serialVersionUID = -3011603614679438000L;

    public final ExternalAccountLogin mAccountAuth;

    public SignInXAuthRetryException(ExternalAccountLogin auth) {
        // The account type passed to the parent is derived from the login's own type name, so
        // getAccountType and mAccountAuth always describe the same account.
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

        public SingleSource<SignInResult> resumeOnRetry(Single<SignInResult> action) {
            Function<Throwable, SingleSource<SignInResult>> resumeFunction = t -> {
                if (t instanceof SignInXAuthRetryException) {
                    SignInXAuthRetryException retryException = (SignInXAuthRetryException) t;
                    ExternalAccountLogin auth = retryException.getAccountAuth();
                    // The returned profile is ignored; the retry signs in with the original login.
                    // Errors from this second signIn go straight downstream, so the retry happens
                    // at most once per failure.
                    return accountDelegate.authenticate(retryException.getAccountType())
                        .flatMap(profile -> authenticator.signIn(auth));
                } else {
                    // Re-emits the original error unchanged, so only this exception type triggers
                    // a retry.
                    return Single.error(t);
                }
            };
            java.util.Objects.requireNonNull(resumeFunction, "resumeFunctionInCaseOfError is null");
            // Builds the same operator as action.onErrorResumeNext(resumeFunction).
            return new SingleResumeNext<>(action, resumeFunction);
        }
    }
}
