package p.h.a.d.auth.external

/**
 * What an external account's sign-in hands back for the server to check: an access token, or an
 * authorization code to exchange.
 */
sealed class AuthToken(val value: String) {
    class Token(value: String) : AuthToken(value)

    class Code(value: String) : AuthToken(value)

    override fun equals(other: Any?): Boolean =
        other is AuthToken && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = 31 * javaClass.hashCode() + value.hashCode()
}
