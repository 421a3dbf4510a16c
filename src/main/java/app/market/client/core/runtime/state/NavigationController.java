package app.market.client.core.runtime.state;

import android.content.Context;

import com.etsy.android.soe.util.SOEUserBadgeCountManager;

/**
 * Navigation state that belongs to the signed-in account.
 */
public final class NavigationController {

    private NavigationController() {
    }

    /**
     * Drops the previous account's tab badge counts (open orders, unread convos) and tells the
     * navigation to redraw them; the next sync fills in the new account's counts.
     */
    public static void clearNavigation(Context context) {
        SOEUserBadgeCountManager badges = SOEUserBadgeCountManager.INSTANCE;
        badges.mOpenOrdersCount.set(0);
        badges.mUnreadConvosCount.set(0);
        badges.notifyBadgesUpdated();
    }
}
