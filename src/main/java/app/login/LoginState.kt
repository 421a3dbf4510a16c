/*
 * Three cases of an external sign-in: link, register, or continue the login.
 */
package app.login

import p.h.a.d.auth.external.UserProfile

sealed class LoginState {
    data class Link(val auth: LoginRequest.ExternalAccountLogin.ExternalAuthLogin) : LoginState()
    /**
     * Register carries the external profile, while the other two carry the auth login.
     */
    data class Register(val user: UserProfile) : LoginState()
    data class ContinueLogin(val auth: LoginRequest.ExternalAccountLogin.ExternalAuthLogin) : LoginState()
}
