package app.market.client.core.runtime.state;

import app.etsy.di.Session;
import app.market.client.core.base.work.PendingWork;

/**
 * App-wide state that screens and listeners share.
 */
public final class FeatureFlags {

    /** Work waiting for a signed-in member, or null when there is none. */
    public static PendingWork pendingWork;

    private FeatureFlags() {
    }

    /** Whether member features (such as the stats widget) are on: a member is signed in. */
    public static boolean isEnabled() {
        return Session.getInstance().isSignedIn();
    }
}
