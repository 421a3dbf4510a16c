/*
 * Models each kind of sign-in request as a closed hierarchy with two branches: direct credentials
 * (password, two-factor code, registration) and logins through an external account. The
 * external-account branch also carries the account type name, account id and auth token. Because
 * both levels are sealed, a when over LoginRequest can cover every case without an else branch.
 */
package app.login

import p.h.a.d.auth.external.AuthToken

sealed class LoginRequest {
    sealed class Credentials : LoginRequest() {
        data class PasswordCredentials(val username: String, val password: String) : Credentials()

        data class TwoFactorCredentials(
            val username: String,
            val code: String,
            val workflowKey: String) : Credentials()

        /**
         * All fields are mutable and nullable with null defaults, so the request can be filled in
         * step by step; nothing here checks that any field is set.
         */
        data class RegisterCredentials(
            var username: String? = null,
            var password: String? = null,
            var email: String? = null,
            var firstName: String? = null,
            var lastName: String? = null,
            var gender: String? = null,
            var birthday: String? = null,
            var avatarUrl: String? = null,
            var emailMarketingOptIn: Boolean? = null
        ) : Credentials()
    }

    sealed class ExternalAccountLogin : LoginRequest() {
        /**
         * Unlike its siblings, every field here is nullable, including the embedded registration
         * credentials.
         */
        data class ExternalRegisterLogin(
            var auth: Credentials.RegisterCredentials? = null,
            override val accountTypeName: String? = null,
            override val accountId: String? = null,
            override val authToken: AuthToken? = null
        ) : ExternalAccountLogin()

        data class ExternalAuthLogin(
            val username: String,
            override val accountTypeName: String,
            override val accountId: String,
            override val authToken: AuthToken)
            : ExternalAccountLogin()

        data class ExternalLinkLogin(
            val auth: Credentials.PasswordCredentials,
            override val accountTypeName: String,
            override val accountId: String,
            override val authToken: AuthToken)
            : ExternalAccountLogin()

        data class ExternalTwoFactorLogin(
            val auth: Credentials.TwoFactorCredentials,
            override val accountTypeName: String,
            override val accountId: String,
            override val authToken: AuthToken)
            : ExternalAccountLogin()

        /**
         * Each subclass overrides these, and only ExternalRegisterLogin keeps them nullable.
         */
        abstract val accountTypeName: String?
        abstract val accountId: String?
        abstract val authToken: AuthToken?
    }
}
