package app.etsy.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;
import app.convo.factory.SchedulerProvider;
import app.log.Logger;
import app.session.api.SessionApi;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.session.SessionSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The signed-in member's session, as the app's parts are handed it. The signed-in state, the
 * member's id and the first-launch mark live in the "session" preferences, so they outlast the
 * process. The sign-in manager that holds the access token is set on it by the app's wiring.
 */
public class Session {
    private static final String PREFS_NAME = "session";
    private static final String KEY_SIGNED_IN = "signed_in";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LAUNCHED_BEFORE = "launched_before";
    private static final String KEY_PRIVACY_GRANTED = "privacy_granted";

    /** Runs when the session is initialized at app start, with the signed-in state then. */
    public interface Hook {
        void onStartup(Session session, boolean signedIn);
    }

    /** The members asked to be signed in; the app signs each one in as it comes. */
    public static class SignInRequests {
        public final PublishSubject<EtsyId> events = PublishSubject.create();
    }

    /** The member's privacy states (each setting's name and whether it is granted), latest first to new subscribers. */
    public static class PrivacyRepository {
        public final BehaviorSubject<Map<String, Boolean>> privacyStateMapSubject = BehaviorSubject.create();
    }

    private static Session instance;

    private final Context context;
    public SessionListener sessionListener;
    public final List<Hook> startupHooks = new ArrayList<>();
    /**
     * True from initialize() on when this install had never been launched before.
     */
    public boolean isFirstLaunch;

    public final SignInRequests signInRequests = new SignInRequests();
    public final SchedulerProvider schedulerProvider = new SchedulerProvider();
    public final PrivacyRepository privacyRepository = new PrivacyRepository();
    /** The session endpoint, set by the app's wiring; the session settings are loaded from it. */
    public SessionApi sessionApi;
    /** The session settings last loaded; null until then. */
    public SessionSettings sessionSettings;
    /** Whether the privacy state last synced was granted. */
    public boolean privacyStateSynced;

    private Object authManager;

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
     * Reads the first-launch mark and records that the app has now been launched, then runs the
     * startup hooks with the current state.
     */
    public void initialize() {
        SharedPreferences prefs = prefs();
        isFirstLaunch = !prefs.getBoolean(KEY_LAUNCHED_BEFORE, false);
        if (isFirstLaunch) {
            prefs.edit().putBoolean(KEY_LAUNCHED_BEFORE, true).apply();
        }
        boolean signedIn = isSignedIn();
        for (Hook hook : new ArrayList<>(startupHooks)) {
            hook.onStartup(this, signedIn);
        }
    }

    /** Sets the manager that signs requests and holds the access token (the OAuth session manager). */
    public void setAuthManager(Object manager) {
        this.authManager = manager;
    }

    /** The sign-in manager set with setAuthManager. */
    @SuppressWarnings("unchecked")
    public <T> T obtainAuthManagerInstance() {
        if (authManager == null) {
            throw new IllegalStateException("No sign-in manager set on the session");
        }
        return (T) authManager;
    }

    public boolean isSignedIn() {
        return prefs().getBoolean(KEY_SIGNED_IN, false);
    }

    public boolean isLoggedIn() {
        return isSignedIn();
    }

    /** A session is active while a member is signed in. */
    public boolean isActive() {
        return isSignedIn();
    }

    /** The signed-in member's id; null when signed out. */
    public EtsyId getUserId() {
        String id = prefs().getString(KEY_USER_ID, null);
        if (id == null || !isSignedIn()) {
            return null;
        }
        EtsyId userId = new EtsyId();
        userId.mId = id;
        return userId;
    }

    /** Keeps this member id for the session; an empty id forgets it. The signed-in state is left as it is. */
    public void setUserId(EtsyId userId) {
        String id = userId != null && userId.hasId() ? userId.mId : null;
        prefs().edit().putString(KEY_USER_ID, id).apply();
    }

    /** Signs the member with this id in. */
    public void signIn(EtsyId userId) {
        prefs().edit().putString(KEY_USER_ID, userId != null ? userId.mId : null).apply();
        setLoggedIn(true);
    }

    /** Sets the signed-in state, telling the listener only when it changes. */
    public void update(boolean signedIn) {
        if (signedIn != isSignedIn()) {
            setLoggedIn(signedIn);
        }
    }

    /**
     * Stores the new state and tells the listener (a change made in the app, not a forced sign-out);
     * signing out also forgets the member and calls onLogout.
     */
    public void setLoggedIn(boolean loggedIn) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean(KEY_SIGNED_IN, loggedIn);
        if (!loggedIn) {
            editor.remove(KEY_USER_ID);
        }
        editor.apply();
        SessionListener listener = sessionListener;
        if (listener != null) {
            listener.onLoginStateChanged(context, false);
            if (!loggedIn) {
                listener.onLogout();
            }
        }
    }

    /** The config the session settings are loaded for on each config update. */
    public static AppConfig mapConfigUpdate(boolean isSoeBuild, AppConfig config) {
        return config;
    }

    /** Loads the member's session settings from the session endpoint. */
    public Single<SessionSettings> loadSessionSettings(AppConfig config) {
        return sessionApi.getSession();
    }

    public void onSessionSettings(SessionSettings settings) {
        sessionSettings = settings;
    }

    public void onSessionSettingsError(Throwable throwable) {
        Logger.DEFAULT.logErrorWithCause("Session settings could not be loaded", throwable);
    }

    /** True when every privacy state in the map is granted. */
    public static Single<Boolean> mapPrivacyState(boolean isSoeBuild, Map<?, ?> states) {
        for (Object granted : states.values()) {
            if (!Boolean.TRUE.equals(granted)) {
                return Single.just(false);
            }
        }
        return Single.just(true);
    }

    /** Keeps the privacy state in the session preferences and hands it on. */
    public Single<Boolean> syncPrivacyState(Boolean granted) {
        prefs().edit().putBoolean(KEY_PRIVACY_GRANTED, granted).apply();
        return Single.just(granted);
    }

    public void onPrivacyStateSynced(Boolean granted) {
        privacyStateSynced = granted;
    }
}
