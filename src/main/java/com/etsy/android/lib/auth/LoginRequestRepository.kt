package com.etsy.android.lib.auth

import app.convo.factory.SchedulerProvider
import app.log.AnalyticsTracker
import app.login.ExternalAccountDependencies
import app.login.LoginRequest
import app.login.LoginRequestHandler
import app.login.LoginState
import app.login.SignInHandlerBase
import app.login.SignInResult
import app.login.SignInUseCase
import com.etsy.android.lib.auth.external.ExternalAccountDelegate
import com.etsy.android.lib.auth.xauth.XAuthResult
import com.etsy.android.lib.models.User
import com.etsy.android.lib.util.ExternalAccountUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Runs sign-ins and tells the screen how each goes, as a stream of states: Loading, then
 * Success (signed in, with the member), TwoFactorRequired (a code is needed), ExternalAccount
 * (an external account needs linking or registering) or Failure.
 *
 * A successful xAuth answer's token is put in the sign-in manager's cache first, so the member
 * can be fetched with it; the sign-in handler stores it for good once the shop state is known.
 */
class LoginRequestRepository(
    private val dependencies: ExternalAccountDependencies,
    private val schedulers: SchedulerProvider
) : LoginRequestHandler {

    sealed class State {
        object Loading : State()
        class Success(val user: User, val xAuthResult: XAuthResult) : State()
        class TwoFactorRequired(val twoFactor: SignInResult.TwoFactor) : State()
        class ExternalAccount(val loginState: LoginState) : State()
        class Failure(val exception: Throwable) : State()
    }

    private val states = PublishSubject.create<State>()
    private val disposables = CompositeDisposable()

    override val loginResults: Observable<State>
        get() = states.hide()

    override fun login(request: LoginRequest, tracker: AnalyticsTracker, delegate: ExternalAccountDelegate, signInHandler: SignInHandlerBase) {
        states.onNext(State.Loading)
        disposables.add(
            SignInUseCase(tracker).signIn(request)
                .flatMap { result -> toState(result, signInHandler) }
                .subscribeOn(schedulers.ioScheduler())
                .subscribe({ states.onNext(it) }, { states.onNext(State.Failure(it)) })
        )
    }

    /**
     * Sign-in with a Google or Facebook account needs the provider's own sign-in, which this
     * build does not have (their SDKs are not on the build's classpath), so it fails for that
     * account type and the screen shows the provider's connection error.
     */
    override fun loginWithExternalAccount(accountType: ExternalAccountUtil.AccountType, tracker: AnalyticsTracker, delegate: ExternalAccountDelegate, signInHandler: SignInHandlerBase) {
        states.onNext(State.Failure(ExternalAccountException(accountType)))
    }

    override fun reset() {
        disposables.clear()
    }

    private fun toState(result: SignInResult, signInHandler: SignInHandlerBase): Single<State> = when (result) {
        is SignInResult.Success -> {
            signInHandler.authManager.cachedAccessToken = result.xAuthResult.accessToken
            signInHandler.fetchSignedInUser().map<State> { user -> State.Success(user, result.xAuthResult) }
        }
        is SignInResult.TwoFactor -> Single.just(State.TwoFactorRequired(result))
    }
}
