/*
 * Sends one sign-in, registration or second-factor request through the session's auth manager and
 * turns the returned XAuthResult into a SignInResult or an exception. The request subtype picks
 * the parameter object; the result's state then picks the outcome. A second-factor prompt becomes
 * TwoFactor, a retry becomes SignInXAuthRetryException, a completion is logged and becomes
 * Success, and anything else is logged and thrown as a failure. All exceptions raised inside the
 * callable reach subscribers as the Single's error.
 */
package app.login

import app.address.factory.AuthRequestParams
import app.etsy.di.Session
import app.etsy.di.OAuthSessionManager
import app.log.AnalyticsTracker
import app.log.SignInMetrics
import app.util.getAccountType
import app.util2.logSignInAttribute
import app.login.LoginRequest.Credentials
import app.login.LoginRequest.ExternalAccountLogin
import com.etsy.android.lib.auth.ExternalAccountException
import com.etsy.android.lib.auth.SignInXAuthException
import com.etsy.android.lib.auth.SignInXAuthRetryException
import com.etsy.android.lib.auth.TwoFactorXAuthException
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.util.ExternalAccountUtil.SignInFlow
import io.reactivex.Single

class SignInUseCase(private val mTracker: AnalyticsTracker) {

    /**
     * Fetched from the Session singleton once, when the use case is constructed, so every call on
     * this instance shares one manager.
     */
    private val authManager: OAuthSessionManager =
        Session.getInstance().obtainAuthManagerInstance()

    fun signIn(auth: LoginRequest): Single<SignInResult> {
        // fromCallable defers the work, so no request is sent until subscription, and each new
        // subscription sends it again on the subscribing thread.
        return Single.fromCallable {
            // This when is an expression with no else, so the compiler requires every request
            // subtype to be covered; for example, ExternalRegisterLogin is sent as
            // ExternalNoopParams.
            val result = when (auth) {
                is Credentials.PasswordCredentials -> authManager
                    .xAuthLogin(AuthRequestParams.CredentialAuthParams.PasswordLoginParams(auth))
                is Credentials.TwoFactorCredentials -> authManager
                    .xAuthLogin(AuthRequestParams.CredentialAuthParams.TwoFactorParams(auth))
                is Credentials.RegisterCredentials -> authManager
                    .xAuthLogin(AuthRequestParams.CredentialAuthParams.RegistrationParams(auth))
                is ExternalAccountLogin.ExternalAuthLogin -> authManager
                    .xAuthLogin(AuthRequestParams.ExternalAuthParams.ExternalUsernameParams(auth))
                is ExternalAccountLogin.ExternalLinkLogin -> authManager
                    .xAuthLogin(AuthRequestParams.ExternalAuthParams.ExternalPasswordParams(auth))
                is ExternalAccountLogin.ExternalTwoFactorLogin -> authManager
                    .xAuthLogin(AuthRequestParams.ExternalAuthParams.ExternalTwoFactorParams(auth))
                is ExternalAccountLogin.ExternalRegisterLogin -> authManager
                    .xAuthLogin(AuthRequestParams.ExternalAuthParams.ExternalNoopParams(auth))
            }

            when {
                // The checks run in order, so a result that reports a second factor is treated as
                // a prompt even if a later check would also hold.
                result.twoFactorRequired() -> {
                    // Only password, external auth and link requests may lead to a prompt; any
                    // other request that gets one ends in a RuntimeException. For a link request
                    // the username comes from its nested auth, and the request itself is kept as
                    // externalAuth; the other two pass null.
                    when (auth) {
                        is Credentials.PasswordCredentials ->
                            SignInResult.TwoFactor(
                                result.twoFactorMethod,
                                result.twoFactorWorkflowKey,
                                auth.username,
                                null,
                                result.forcedEmail()
                            )
                        is ExternalAccountLogin.ExternalAuthLogin ->
                            SignInResult.TwoFactor(
                                result.twoFactorMethod,
                                result.twoFactorWorkflowKey,
                                auth.username,
                                null,
                                result.forcedEmail()
                            )
                        is ExternalAccountLogin.ExternalLinkLogin ->
                            SignInResult.TwoFactor(
                                result.twoFactorMethod,
                                result.twoFactorWorkflowKey,
                                auth.auth.username,
                                auth,
                                result.forcedEmail()
                            )
                        else ->
                            throw RuntimeException("Unexpected result from XAuth request. TwoFactor should only be requested for normal auth requests")
                    }
                }
                // The retry exception carries the original external request; a retry signal for a
                // credentials request is treated as an unexpected state.
                result.retryRequired() ->
                    if(auth is ExternalAccountLogin) {
                        throw SignInXAuthRetryException(auth)
                    } else {
                        throw RuntimeException("Unexpected result from XAuth request. Can only retry external auth requests")
                    }
                result.completed() -> {
                    // Analytics are recorded before Success is returned. The flow is REGULAR for
                    // credentials, LINK for link requests and EXTERNAL_SIGN_IN for other external
                    // kinds. The two second-factor kinds log an attribute but make no
                    // SignInMetrics call.
                    when (auth) {
                        is Credentials.PasswordCredentials -> {
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.REGULAR, mTracker, "login")
                            SignInMetrics.trackLogin(SignInFlow.REGULAR)
                        }
                        is Credentials.TwoFactorCredentials ->
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.REGULAR, mTracker, "login_two_factor")
                        is Credentials.RegisterCredentials -> {
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.REGULAR, mTracker, "user_create")
                            SignInMetrics.trackRegistration(SignInFlow.REGULAR)
                        }
                        is ExternalAccountLogin.ExternalAuthLogin -> {
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.EXTERNAL_SIGN_IN, mTracker, "login")
                            SignInMetrics.trackLogin(SignInFlow.EXTERNAL_SIGN_IN)
                        }
                        is ExternalAccountLogin.ExternalLinkLogin -> {
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.LINK, mTracker, "login")
                            SignInMetrics.trackLogin(SignInFlow.LINK)
                        }
                        is ExternalAccountLogin.ExternalTwoFactorLogin ->
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.EXTERNAL_SIGN_IN, mTracker, "login_two_factor")
                        is ExternalAccountLogin.ExternalRegisterLogin -> {
                            logSignInAttribute(AnalyticsLogAttribute.USER_CREATE_METHOD, SignInFlow.EXTERNAL_SIGN_IN, mTracker, "user_create")
                            SignInMetrics.trackRegistration(SignInFlow.EXTERNAL_SIGN_IN)
                        }
                    }
                    // The raw XAuthResult is passed on unchanged.
                    SignInResult.Success(result)
                }
                else -> {//failed
                    // The two second-factor kinds are listed first so they get
                    // TwoFactorXAuthException rather than the broader branch below that would
                    // otherwise match them. Other credentials failures keep the result in
                    // SignInXAuthException. Other external failures drop the result and keep only
                    // the account type derived from accountTypeName.
                    val signInException = when (auth) {
                        is Credentials.TwoFactorCredentials, is ExternalAccountLogin.ExternalTwoFactorLogin -> TwoFactorXAuthException(result)
                        is Credentials -> SignInXAuthException(result)
                        is ExternalAccountLogin -> ExternalAccountException(getAccountType(auth.accountTypeName))
                    }

                    // The failure label mirrors the success labels: for example, ExternalLinkLogin
                    // logs "login_failed" under LINK, and both registration kinds log
                    // "registration_failed".
                    when (auth) {
                        is Credentials.PasswordCredentials ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.REGULAR,
                                mTracker,
                                "login_failed"
                            )
                        is Credentials.TwoFactorCredentials ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.REGULAR,
                                mTracker,
                                "two_factor_login_failed"
                            )
                        is Credentials.RegisterCredentials ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.REGULAR,
                                mTracker,
                                "registration_failed"
                            )
                        is ExternalAccountLogin.ExternalAuthLogin ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.EXTERNAL_SIGN_IN,
                                mTracker,
                                "login_failed"
                            )
                        is ExternalAccountLogin.ExternalLinkLogin ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.LINK,
                                mTracker,
                                "login_failed"
                            )
                        is ExternalAccountLogin.ExternalTwoFactorLogin ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.EXTERNAL_SIGN_IN,
                                mTracker,
                                "two_factor_login_failed"
                            )
                        is ExternalAccountLogin.ExternalRegisterLogin ->
                            logSignInAttribute(
                                AnalyticsLogAttribute.USER_CREATE_METHOD,
                                SignInFlow.EXTERNAL_SIGN_IN,
                                mTracker,
                                "registration_failed"
                            )
                    }

                    // Thrown only after the failure is logged, so the analytics record exists
                    // before the Single reports the error.
                    throw signInException
                }
            }
        }
    }
}
