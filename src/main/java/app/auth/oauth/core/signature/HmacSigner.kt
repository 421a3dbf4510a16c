package app.auth.oauth.core.signature

import com.github.scribejava.core.services.HMACSha1SignatureService

/**
 * Signs an OAuth 1.0 signature base string with HMAC-SHA1 under the consumer secret and the token
 * secret (empty without a token).
 */
class HmacSigner {
    fun sign(baseString: String, apiSecret: String?, tokenSecret: String?): String =
        HMACSha1SignatureService().getSignature(baseString, apiSecret ?: "", tokenSecret ?: "")
}
