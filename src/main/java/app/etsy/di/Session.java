package app.etsy.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in member's session, as the app's parts are handed it. The signed-in state and the
 * first-launch mark live in the "session" preferences, so they outlast the process.
 */
public class Session {
    private static final String PREFS_NAME = "session";
    private static final String KEY_SIGNED_IN = "signed_in";
    private static final String KEY_LAUNCHED_BEFORE = "launched_before";

    private static Session instance;

    private final Context context;
    public SessionListener sessionListener;
    /**
     * True from initialize() on when this install had never been launched before.
     */
    public boolean isFirstLaunch;

    public Session(Context context) {
        this.context = context.getApplicationContext();
        synchronized (Session.class) {
            instance = this;
        }
    }

    /**
     * The session last created; null until the application component has built one.
     */
    public static synchronized Session getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the first-launch mark and records that the app has now been launched.
     */
    public void initialize() {
        SharedPreferences prefs = prefs();
        isFirstLaunch = !prefs.getBoolean(KEY_LAUNCHED_BEFORE, false);
        if (isFirstLaunch) {
            prefs.edit().putBoolean(KEY_LAUNCHED_BEFORE, true).apply();
        }
    }

    public boolean isSignedIn() {
        return prefs().getBoolean(KEY_SIGNED_IN, false);
    }

    public boolean isLoggedIn() {
        return isSignedIn();
    }

    /**
     * Stores the new state and tells the listener; signing out also calls onLogout.
     */
    public void setLoggedIn(boolean loggedIn) {
        prefs().edit().putBoolean(KEY_SIGNED_IN, loggedIn).apply();
        SessionListener listener = sessionListener;
        if (listener != null) {
            listener.onLoginStateChanged(context, loggedIn);
            if (!loggedIn) {
                listener.onLogout();
            }
        }
    }
}
