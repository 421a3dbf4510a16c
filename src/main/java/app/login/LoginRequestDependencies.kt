/*
 * Holds a LoginRequestHandler plus the tracker, delegate and sign-in handler its login methods
 * take as arguments.
 */
package app.login

import app.log.AnalyticsTracker
import com.etsy.android.lib.auth.external.ExternalAccountDelegate

class LoginRequestDependencies(
    val loginRequestRepository: LoginRequestHandler,
    val tracker: AnalyticsTracker,
    val accountDelegate: ExternalAccountDelegate,
    val signInHandler: SignInHandlerBase
)
