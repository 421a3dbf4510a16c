package app.auth

/**
 * Whether the stored OAuth token was refused by the server. The one instance is published when
 * the application component creates it.
 */
class AuthState {
    @Volatile
    var isTokenInvalid: Boolean = false
        private set

    init {
        instance = this
    }

    fun setTokenInvalid(invalid: Boolean) {
        isTokenInvalid = invalid
    }

    companion object {
        @JvmField
        var instance: AuthState? = null
    }
}
