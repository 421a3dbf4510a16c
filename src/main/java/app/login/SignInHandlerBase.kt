package app.login

import android.content.Context
import app.timezone.di.UserPreferences
import com.etsy.android.lib.push.registration.PushRegistration
import app.etsy.di.OAuthSessionManager
import com.etsy.android.lib.models.User
import io.reactivex.Single

/**
 * context and userRepository are constructor parameters only; they are not kept as properties.
 */
abstract class SignInHandlerBase
constructor(context: Context,
            val pushRegistration: PushRegistration,
            userRepository: UserPreferences,
            val authManager: OAuthSessionManager) {

    /**
     * The signed-in member, fetched with the token of the sign-in just made (the sign-in
     * manager's cached token).
     */
    abstract fun fetchSignedInUser(): Single<User>
}
