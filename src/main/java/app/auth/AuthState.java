package app.auth;

/**
 * Whether the server has refused the stored access token (revoked or rejected), so the member has
 * to sign in again.
 */
public class AuthState {
    public static final AuthState instance = new AuthState();

    private volatile boolean tokenInvalid;

    public boolean isTokenInvalid() {
        return tokenInvalid;
    }

    public void setTokenInvalid(boolean tokenInvalid) {
        this.tokenInvalid = tokenInvalid;
    }
}
