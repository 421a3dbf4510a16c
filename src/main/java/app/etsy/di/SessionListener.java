package app.etsy.di;

import android.content.Context;

/**
 * Callbacks for sign-in changes; loggedIn carries the new state.
 */
public interface SessionListener {
    void onLoginStateChanged(Context context, boolean loggedIn);

    void onLogout();
}
