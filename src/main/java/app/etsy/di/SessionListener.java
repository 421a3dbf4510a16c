package app.etsy.di;

import android.content.Context;

/**
 * Callbacks for sign-in changes. forcedSignOut is true only when the session was ended by force
 * rather than by the member signing in or out in the app; the listener then opens the log-out screen.
 */
public interface SessionListener {
    void onLoginStateChanged(Context context, boolean forcedSignOut);

    void onLogout();
}
