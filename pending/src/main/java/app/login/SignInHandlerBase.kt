package app.login

import android.content.Context
import app.timezone.di.UserPreferences
import com.etsy.android.lib.push.registration.PushRegistration
import app.etsy.di.OAuthSessionManager

/**
 * context and userRepository are constructor parameters only; they are not kept as properties.
 */
abstract class SignInHandlerBase
constructor(context: Context,
            val pushRegistration: PushRegistration,
            userRepository: UserPreferences,
            val authManager: OAuthSessionManager)
