/*
 * Builds the form-field map sent with client auth requests. The base buildParams fills the fixed
 * mode, device, build, locale and config fields from AuthApi. Every override starts from
 * super.buildParams and then puts its own keys, so a later put of the same key replaces the base
 * value. The credential subclasses add username, password, two-factor or registration fields. The
 * external subclasses first add the external account id, type and token or code, and then their
 * own login fields.
 */
package app.address.factory

import p.h.a.d.auth.external.AuthToken
import p.h.a.d.auth.external.AuthToken.Code
import p.h.a.d.auth.external.AuthToken.Token
import app.login.LoginRequest.Credentials.PasswordCredentials
import app.login.LoginRequest.Credentials.RegisterCredentials
import app.login.LoginRequest.Credentials.TwoFactorCredentials
import app.login.LoginRequest.ExternalAccountLogin.ExternalAuthLogin
import app.login.LoginRequest.ExternalAccountLogin.ExternalLinkLogin
import app.login.LoginRequest.ExternalAccountLogin.ExternalRegisterLogin
import app.login.LoginRequest.ExternalAccountLogin.ExternalTwoFactorLogin
import app.config.ConfigKeys
import com.etsy.android.lib.config.EtsyBuild

/**
 * Form parameters sent with client auth requests.
 */
sealed class AuthRequestParams {
    /**
     * Returns a new HashMap on every call, so subclasses can change it freely. Values are typed
     * String?, so a null config value stays in the map as a null entry. environment_id is "2" only
     * for EtsyBuild.ALPHA and "1" for every other build.
     */
    open fun buildParams(api: AuthApi): MutableMap<String, String?> {
        return hashMapOf(
            "x_auth_mode" to "client_auth",
            "device_type" to "android",
            "environment_id" to if (api.config.build == EtsyBuild.ALPHA) "2" else "1",
            "device_udid" to api.config.deviceUdid,
            "device_version" to api.config.deviceVersion,
            "guest_cart_id" to api.config.guestCartId,
            "language" to api.localeProvider.getLocale().getLanguage(),
            "app_identifier" to api.config.appIdentifier
        )
    }

    sealed class CredentialAuthParams : AuthRequestParams() {
        class PasswordLoginParams(val auth: PasswordCredentials) : CredentialAuthParams() {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> = super.buildParams(api).apply {
                put("x_auth_username", auth.username)
                put("x_auth_password", auth.password)
                // The key is added only when TWO_FACTOR_SUPPORT is enabled. Otherwise it is left
                // out of the map entirely rather than sent as "0".
                if (api.features.config.isEnabled(ConfigKeys.TWO_FACTOR_SUPPORT)) {
                    put("x_auth_two_factor_support_enabled", "1")
                }
            }
        }

        /**
         * The username, the two-factor code and workflow_key all come from the same
         * TwoFactorCredentials object.
         */
        class TwoFactorParams(val auth: TwoFactorCredentials) : CredentialAuthParams() {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> = super.buildParams(api).apply {
                put("x_auth_username", auth.username)
                put("x_auth_two_factor_token", auth.code)
                put("workflow_key", auth.workflowKey)
            }
        }

        /**
         * Uses the same username and workflow_key keys as TwoFactorParams, but sends resend_token
         * "1" in place of a code. It takes plain strings rather than a credentials object.
         */
        class ResendCodeParams(
            val username: String,
            val workflowKey: String
        ) : CredentialAuthParams() {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> = super.buildParams(api).apply {
                put("x_auth_username", username)
                put("resend_token", "1")
                put("workflow_key", workflowKey)
            }
        }

        class RegistrationParams(val auth: RegisterCredentials) : CredentialAuthParams() {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> = super.buildParams(api).apply {
                // Replaces the base "client_auth" mode. The keys that follow carry the values
                // from the registration credentials.
                put("x_auth_mode", "client_registration")
                put("x_auth_password", auth.password)
                put("x_auth_email", auth.email)
                put("x_auth_first_name", auth.firstName)
                put("x_auth_last_name", auth.lastName)
                put("x_auth_gender", auth.gender)
            }
        }
    }

    /**
     * Subclasses supply these through the constructor, and all three may be null.
     */
    sealed class ExternalAuthParams(
        val externalAccountTypeName: String?,
        val externalAccountId: String?,
        val externalAuth: AuthToken?
    ) : AuthRequestParams() {

        /**
         * The account id and type name are put even when they are null, which leaves null-valued
         * entries in the map.
         */
        override fun buildParams(api: AuthApi): MutableMap<String, String?> = super.buildParams(api).apply {
            put("x_auth_external_account_id", externalAccountId)
            put("x_auth_external_account_type_name", externalAccountTypeName)

            // For example, a Token with value "t1" adds x_auth_external_auth_token=t1, and a Code
            // adds x_auth_external_auth_code instead. Any other value, including null, adds
            // neither key.
            when (externalAuth) {
                is Token -> put("x_auth_external_auth_token", externalAuth.value)
                is Code -> put("x_auth_external_auth_code", externalAuth.value)
                else -> {}
            }
        }

        /**
         * The external account fields are copied from the ExternalAuthLogin. Only the username is
         * added on top of them.
         */
        class ExternalUsernameParams(
            val auth: ExternalAuthLogin
        ) : ExternalAuthParams(
            externalAccountTypeName = auth.accountTypeName,
            externalAccountId = auth.accountId,
            externalAuth = auth.authToken
        ) {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> =
                super.buildParams(api).apply {
                    put("x_auth_username", auth.username)
                }
        }

        /**
         * The username and password are read from the nested external.auth, while the account
         * fields come from the outer ExternalLinkLogin.
         */
        class ExternalPasswordParams(
            val external: ExternalLinkLogin
        ) : ExternalAuthParams(
            externalAccountTypeName = external.accountTypeName,
            externalAccountId = external.accountId,
            externalAuth = external.authToken
        ) {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> =
                super.buildParams(api).apply {
                    put("x_auth_username", external.auth.username)
                    put("x_auth_password", external.auth.password)
                }
        }

        /**
         * Sends the same two-factor keys as TwoFactorParams, read from external.auth, together
         * with the external account fields.
         */
        class ExternalTwoFactorParams(
            val external: ExternalTwoFactorLogin
        ) : ExternalAuthParams(
            externalAccountTypeName = external.accountTypeName,
            externalAccountId = external.accountId,
            externalAuth = external.authToken
        ) {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> =
                super.buildParams(api).apply {
                    put("x_auth_username", external.auth.username)
                    put("x_auth_two_factor_token", external.auth.code)
                    put("workflow_key", external.auth.workflowKey)
                }
        }

        /**
         * Passes null for all three external fields, so super would add null id and type entries
         * and no token key.
         */
        class ExternalNoopParams(
            val external: ExternalRegisterLogin
        ) : ExternalAuthParams(
            externalAccountTypeName = null,
            externalAccountId = null,
            externalAuth = null
        ) {
            override fun buildParams(api: AuthApi): MutableMap<String, String?> {
                super.buildParams(api)
                // This login type builds no parameters of its own; it always fails.
                throw NullPointerException()
            }
        }
    }
}
