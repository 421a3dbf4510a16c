package app.login

import com.etsy.android.lib.auth.LoginRequestRepository
import com.etsy.android.lib.auth.external.ExternalAccountDelegate
import com.etsy.android.lib.util.ExternalAccountUtil
import app.log.AnalyticsContext
import io.reactivex.Observable

interface LoginRequestHandler {
    fun login(request: LoginRequest, tracker: AnalyticsContext, delegate: ExternalAccountDelegate, signInHandler: SignInHandlerBase)
    fun loginWithExternalAccount(accountType: ExternalAccountUtil.AccountType, tracker: AnalyticsContext, delegate: ExternalAccountDelegate, signInHandler: SignInHandlerBase)
    fun reset()
    /**
     * Both login calls return nothing; their results are read from this stream.
     */
    val loginResults: Observable<LoginRequestRepository.LoginResult>
}
