/*
 * Contract for running sign-ins, directly or through an external account type, and for publishing
 * their progress as a stream of repository states.
 */
package app.login

import com.etsy.android.lib.auth.LoginRequestRepository
import com.etsy.android.lib.auth.external.ExternalAccountDelegate
import com.etsy.android.lib.util.ExternalAccountUtil
import app.log.AnalyticsTracker
import io.reactivex.Observable

interface LoginRequestHandler {
    fun login(request: LoginRequest, tracker: AnalyticsTracker, delegate: ExternalAccountDelegate, signInHandler: SignInHandlerBase)
    fun loginWithExternalAccount(accountType: ExternalAccountUtil.AccountType, tracker: AnalyticsTracker, delegate: ExternalAccountDelegate, signInHandler: SignInHandlerBase)
    fun reset()
    /**
     * Both login methods return Unit, so callers read outcomes from this stream rather than from
     * return values.
     */
    val loginResults: Observable<LoginRequestRepository.State>
}
