package app.market.client.core.runtime.state;

import app.etsy.di.Session;
import app.market.client.core.base.work.PendingWork;
import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * App-wide state that screens and listeners share.
 */
public final class FeatureFlags {

    /** Work waiting for a signed-in member, or null when there is none. */
    public static PendingWork pendingWork;

    /** Flag values set on this device over the server's; dropped when the account changes. */
    public static final FlagOverrides overrides = new FlagOverrides();

    /** The account the flags are read for. */
    public static EtsyId currentUserId;

    private FeatureFlags() {
    }

    /** Whether member features (such as the stats widget) are on: a member is signed in (false before the session exists). */
    public static boolean isEnabled() {
        Session session = Session.getInstance();
        return session != null && session.isSignedIn();
    }
}
