package app.market.client.core.base;

import android.content.Context;

/**
 * The member's session as its listeners see it.
 */
public final class SessionManager {

    private SessionManager() {
    }

    /** Told when the member signs in or out. */
    public interface Listener {
        void onSignedInChanged(Context context, boolean isSignedIn);
    }
}
