package app.etsy.di;

import android.content.Context;

import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in member's session, as the app's parts are handed it: whether a member is signed
 * in, who, and the sign-in manager that holds the access token. Sign-in marks it logged in
 * (setLoggedIn / signIn), sign-out clears it; the listener hears every change.
 */
public class Session {

    /** Runs once when the session is initialized at app start, with the signed-in state then. */
    public interface Hook {
        void onStartup(Session session, boolean signedIn);
    }

    private static final String PREFS_NAME = "session";
    private static final String PREF_LAUNCHED = "launched";

    private static Session sInstance;

    public SessionListener sessionListener;
    public final List<Hook> startupHooks = new ArrayList<>();
    /** Whether this is the app's first launch on this install; set by initialize(). */
    public boolean isFirstLaunch = true;

    private Context context;
    private Object authManager;
    private volatile boolean loggedIn;
    private volatile EtsyId userId;

    public Session() {
        synchronized (Session.class) {
            if (sInstance == null) {
                sInstance = this;
            }
        }
    }

    public Session(Context context) {
        this();
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static synchronized Session getInstance() {
        if (sInstance == null) {
            sInstance = new Session();
        }
        return sInstance;
    }

    /** Makes this the session that getInstance() hands out. */
    public static synchronized void setInstance(Session session) {
        sInstance = session;
    }

    public void setContext(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /**
     * Sets the manager that signs requests and holds the access token; signedIn is whether it
     * holds one for the current account.
     */
    public void setAuthManager(Object manager, boolean signedIn) {
        this.authManager = manager;
        this.loggedIn = signedIn;
    }

    /** The sign-in manager set with setAuthManager (the OAuth session manager). */
    @SuppressWarnings("unchecked")
    public <T> T obtainAuthManagerInstance() {
        if (authManager == null) {
            throw new IllegalStateException("No sign-in manager set on the session");
        }
        return (T) authManager;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        update(loggedIn);
    }

    public boolean isSignedIn() {
        return loggedIn;
    }

    /** A session is active while a member is signed in. */
    public boolean isActive() {
        return loggedIn;
    }

    public EtsyId getUserId() {
        return userId;
    }

    /** Signs the member with this id in. */
    public void signIn(EtsyId userId) {
        this.userId = userId;
        update(true);
    }

    /** Signs out: forgets the member and tells the listener. */
    public void signOut() {
        userId = null;
        boolean was = loggedIn;
        loggedIn = false;
        if (sessionListener != null) {
            if (was) {
                sessionListener.onLoginStateChanged(context, false);
            }
            sessionListener.onLogout();
        }
    }

    /** Sets the signed-in state; the listener hears of it when it changes. */
    public void update(boolean signedIn) {
        boolean changed = loggedIn != signedIn;
        loggedIn = signedIn;
        if (!signedIn) {
            userId = null;
        }
        if (changed && sessionListener != null) {
            sessionListener.onLoginStateChanged(context, signedIn);
        }
    }

    /**
     * Called once at app start: finds whether this is the first launch of the install (a flag in
     * the session preferences, set here) and runs the startup hooks with the current state.
     */
    public void initialize() {
        if (context != null) {
            android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            isFirstLaunch = !prefs.getBoolean(PREF_LAUNCHED, false);
            if (isFirstLaunch) {
                prefs.edit().putBoolean(PREF_LAUNCHED, true).apply();
            }
        }
        boolean signedIn = loggedIn;
        for (Hook hook : new ArrayList<>(startupHooks)) {
            hook.onStartup(this, signedIn);
        }
    }
}
