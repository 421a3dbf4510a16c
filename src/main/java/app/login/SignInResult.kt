/*
 * Models the two outcomes of a sign-in that are not errors: a completed login holding its
 * XAuthResult, or a request for a second factor carrying what the next attempt needs. Both
 * subclasses define equals, hashCode and toString by hand, comparing every constructor property,
 * so results built from equal inputs compare and hash equal.
 */
package app.login

import app.login.LoginRequest.ExternalAccountLogin
import com.etsy.android.lib.auth.xauth.XAuthResult

sealed class SignInResult {

    class Success(val xAuthResult: XAuthResult) : SignInResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return xAuthResult == other.xAuthResult
        }

        override fun hashCode(): Int {
            return xAuthResult.hashCode()
        }

        override fun toString(): String {
            return "Success(xAuthResult=$xAuthResult)"
        }
    }

    /**
     * externalAuth defaults to null but forcedEmail after it has no default, so a caller that
     * leaves out externalAuth must pass forcedEmail by name.
     */
    class TwoFactor(
        val twoFactorMethod: XAuthResult.TwoFactorMethod,
        val twoFactorWorkflowKey: String,
        val username: String,
        val externalAuth: ExternalAccountLogin? = null,
        val forcedEmail: String?
    ) : SignInResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TwoFactor) return false

            // Equality needs all five properties to match, so two prompts differing only in
            // workflow key are distinct.
            return twoFactorMethod == other.twoFactorMethod &&
                    twoFactorWorkflowKey == other.twoFactorWorkflowKey &&
                    username == other.username &&
                    externalAuth == other.externalAuth &&
                    forcedEmail == other.forcedEmail
        }

        override fun hashCode(): Int {
            var result = twoFactorMethod.hashCode()
            result = 31 * result + twoFactorWorkflowKey.hashCode()
            result = 31 * result + username.hashCode()
            // A null optional field adds 0 before the next multiply by 31, which keeps the hash
            // consistent with equals when both sides hold null.
            result = 31 * result + (externalAuth?.hashCode() ?: 0)
            result = 31 * result + (forcedEmail?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TwoFactor(twoFactorMethod=$twoFactorMethod, twoFactorWorkflowKey=$twoFactorWorkflowKey, " +
                    "username=$username, externalAuth=$externalAuth, forcedEmail=$forcedEmail)"
        }
    }
}
