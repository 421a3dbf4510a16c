package com.etsy.android.soe.ui.auth

import android.content.Context
import android.view.View

import com.etsy.android.lib.auth.ExternalAccountException
import app.login.LoginState
import com.etsy.android.lib.models.User
import io.reactivex.Single
import com.etsy.android.lib.auth.LoginRequestRepository
import app.login.SignInHandlerBase
import com.etsy.android.lib.auth.SignInXAuthException
import com.etsy.android.lib.auth.TwoFactorXAuthException
import app.config.AppConfig
import app.etsy.di.BaseApplication
import app.etsy.di.OAuthSessionManager
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.push.registration.PushRegistration
import app.etsy.di.Session
import app.timezone.di.UserPreferences
import app.data.util.DeviceUtils
import app.data.util.ProviderUtils
import app.ui.ErrorReporter
import com.etsy.android.soe.R
import app.sync.ShopInfoRepository
import com.etsy.android.soe.views.signin.SlideListener
import com.etsy.android.uikit.anim.SlideInListener

import app.util.getAccountTypeLabel
import app.util.setCurrentAccount
import app.util.showKeyboardDelayed

class SOESignInHandler(
    context: Context,
    pushRegistration: PushRegistration,
    userRepository: UserPreferences,
    authManager: OAuthSessionManager,
    val shopInfoCacheRepository: ShopInfoRepository,
) : SignInHandlerBase(context, pushRegistration, userRepository, authManager) {

    /** The member, with their shops, from the shop info request. */
    override fun fetchSignedInUser(): Single<User> =
        shopInfoCacheRepository.fetchShopInfo().map { result ->
            if (!result.isSuccess()) {
                throw SignInXAuthException(null)
            }
            result.getValue() as User
        }

    enum class ShopState {
        FROZEN, // the main shop is frozen
        NO_SHOP, // the user has no active or frozen shop
        SUCCESS // the main shop is active and the user is signed in
    }

    data class ShopStateResult(val shopState: ShopState, val userId: EtsyId)

    /**
     * Maps each repository state onto the fragment's UI. Success is not handled here (see
     * resolveShopState), and states not listed leave the UI unchanged.
     */
    fun handleSignInState(fragment: SignInFragment, state: LoginRequestRepository.State) {


        if (state is LoginRequestRepository.State.ExternalAccount) {
            when (val loginState = state.loginState) {
                is LoginState.Link -> {
                    // The external account is not linked yet; let the user link it to an existing account.
                    fragment.setLoading(false)
                    fragment.externalAccount = loginState.auth
                    fragment.updateTagline()
                    fragment.usernameField.setText(loginState.auth.username)

                    showKeyboardDelayed(fragment.passwordField)
                }
                is LoginState.Register -> {
                    fragment.openSellerSite()
                }
                else -> {}
            }
        } else if (state is LoginRequestRepository.State.TwoFactorRequired) {
            // 2FA states
            val twoFactorState = state.twoFactor
            fragment.setLoading(false)
            fragment.externalUsername = twoFactorState.username
            fragment.username = twoFactorState.username
            fragment.externalAccount = twoFactorState.externalAuth
            // Here pendingPassword holds the two-factor workflow key, not a password.
            fragment.pendingPassword = twoFactorState.twoFactorWorkflowKey
            fragment.contactHint = twoFactorState.forcedEmail
            fragment.transitionStarted = true

            // Slide the sign-in fields out to the left and the two-factor fields in from the right
            val utils = DeviceUtils(fragment.hostActivity)
            // One offset drives both animations. The sign-in fields move left by it, and the
            // two-factor fields start that far to the right and end at 0. Both run for 500 ms, so
            // they move together.
            val screenWidth = if (utils.isTablet) utils.tabletOffset() else utils.phoneOffset()

            fragment.primaryFields
                .animate()
                .setDuration(500L)
                .translationX(-screenWidth)
                .setListener(SlideListener(fragment, fragment.primaryFields))
                .start()

            // The fields are made visible and offset before their animation starts, so they slide
            // in from the right.
            fragment.twoFactorFields.visibility = View.VISIBLE
            fragment.twoFactorFields.translationX = screenWidth
            fragment.twoFactorFields
                .animate()
                .setDuration(500L)
                .translationX(0f)
                .setListener(SlideInListener(fragment.twoFactorFields))
                .start()
        } else if (state is LoginRequestRepository.State.Loading) {
            fragment.setLoading(true)
        } else if (state is LoginRequestRepository.State.Failure) {
            // Every failure clears the cached access token, whatever the exception type.
            authManager.cachedAccessToken = null
            val e = state.exception
            fragment.setLoading(false)
            // The specific exception types are checked first. Only exceptions that match none of
            // them get the generic message and are reported.
            if (e is ExternalAccountException) {
                fragment.taglineText.setText(
                    fragment.getString(
                        R.string.external_error_connecting,
                        fragment.getString(getAccountTypeLabel(e.accountType)),
                    ),
                )
            } else if (e is TwoFactorXAuthException) {
                fragment.taglineText.setText(fragment.getString(R.string.signin_invalid_security_code_tagline))
            } else if (e is SignInXAuthException) {
                fragment.taglineText.setText(e.message)
            } else {
                fragment.taglineText.setText(fragment.getString(R.string.error_sign_in))
                ErrorReporter.reportException(e)
            }
        }
    }

    /**
     * Only the SUCCESS path has side effects: it saves the token, clears the cached copy, marks
     * the session logged in, registers for push and re-initialises config. FROZEN and NO_SHOP
     * return without touching any of these.
     */
    fun resolveShopState(state: LoginRequestRepository.State.Success): ShopStateResult {
        val user = state.user
        val accessToken = state.xAuthResult.accessToken

        if (user.profile.isSeller) {
            val shop = user.mainShop
            // A seller whose main shop is missing or inactive gets FROZEN if the shop exists and
            // is frozen, and NO_SHOP otherwise.
            if (shop == null || !shop.isActive) {
                return if (shop != null && shop.isFrozen) {
                    // Main shop is only frozen - don't update the account id or the access token
                    ShopStateResult(ShopState.FROZEN, user.userId)
                } else {
                    ShopStateResult(ShopState.NO_SHOP, user.userId)
                }
            }

            // The member and shop were stored by fetchSignedInUser in the member's file of the moment:
            // signed out, the unscoped one; an account added while signed in, its own file already.
            val storedUnscoped = ProviderUtils.getUserPrefsName(user.userId) == "EtsyUserPrefs"
            setCurrentAccount(user.userId)
            // The token is stored under the user id as a string, and the cached copy is cleared
            // once it is saved.
            authManager.saveAccessToken(
                user.userId.toString(),
                accessToken,
            )
            authManager.cachedAccessToken = null
            Session.getInstance().setLoggedIn(true)
            // Stored unscoped, they are copied into the account's own file, where the shop id is read;
            // so is the token, saved above while still signed out, for when the account is switched back to.
            if (storedUnscoped) {
                ProviderUtils.copyPrefs(user.userId, "EtsyUserPrefs")
                ProviderUtils.copyPrefs(user.userId, "EtsyPrefs")
            }
            pushRegistration.register()

            AppConfig.getInstance().initialize(BaseApplication.getInstance())
        } else {
            // Non-sellers always get NO_SHOP, and nothing is saved for them.
            return ShopStateResult(ShopState.NO_SHOP, user.userId)
        }

        return ShopStateResult(ShopState.SUCCESS, user.userId)
    }
}
