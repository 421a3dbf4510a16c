/*
 * Keeps process-wide counts of open orders and unread conversations, plus a flag that hides them,
 * and announces changes with a local USER_BADGES_UPDATED broadcast. The counts change through
 * local increment and decrement calls, or through the receiver from setUp, which copies values out
 * of a badges-updated system broadcast. While badges are hidden, the getters report 0, but the
 * stored counts keep changing underneath.
 */
package com.etsy.android.soe.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.etsy.di.BaseApplication;
import app.sync.SoeHelpers;

public enum SOEUserBadgeCountManager {
    INSTANCE;
    
    /**
     * A local-only action. Listeners have to register through LocalBroadcastManager to hear it.
     */
    public static final String USER_BADGES_UPDATED = "com.etsy.android.soe.badges.UPDATED";
    public final AtomicInteger mUnreadConvosCount = new AtomicInteger();
    public final AtomicInteger mOpenOrdersCount = new AtomicInteger();
    public final AtomicBoolean mHideBadges = new AtomicBoolean();

    SOEUserBadgeCountManager() {
    }

    /**
     * Sent through the application instance, so callers don't need a context.
     */
    public final void notifyBadgesUpdated() {
        Intent intent = new Intent();
        intent.setAction(USER_BADGES_UPDATED);
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent);
    }

    public void decrementConvosCount() {
        this.mUnreadConvosCount.decrementAndGet();
        notifyBadgesUpdated();
    }

    public int getOpenOrdersCount() {
        // Example: with 5 stored orders this returns 0 while hidden and 5 otherwise.
        return this.mHideBadges.get() ? 0 : this.mOpenOrdersCount.get();
    }

    public int getUnreadConvosCount() {
        return this.mHideBadges.get() ? 0 : this.mUnreadConvosCount.get();
    }

    public void incrementConvosCount() {
        this.mUnreadConvosCount.incrementAndGet();
        notifyBadgesUpdated();
    }

    /**
     * Broadcasts only when the value actually flips. Setting true twice in a row sends one update.
     */
    public void setHideBadges(boolean hideBadges) {
        boolean shouldBroadcastHideBadges = true;
        if (hideBadges == this.mHideBadges.get()) {
            shouldBroadcastHideBadges = false;
        }
        this.mHideBadges.set(hideBadges);
        if (shouldBroadcastHideBadges) {
            notifyBadgesUpdated();
        }
    }

    /**
     * Each call registers another receiver, so repeated calls would copy the counts and
     * rebroadcast once per registration.
     */
    public void setUp(final Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null && intent.getAction().equals(SoeHelpers.getBadgesUpdatedAction(context))) {
                    // A missing key leaves the stored count alone. A key holding a non-int value
                    // falls back to 0 through getIntExtra.
                    if (intent.getExtras().containsKey("badge_orders")) {
                        SOEUserBadgeCountManager.this.mOpenOrdersCount.set(intent.getIntExtra("badge_orders", 0));
                    }
                    if (intent.getExtras().containsKey("badge_convos")) {
                        SOEUserBadgeCountManager.this.mUnreadConvosCount.set(intent.getIntExtra("badge_convos", 0));
                    }
                    // The local broadcast is sent even when neither key was present.
                    Intent badgesUpdatedIntent = new Intent();
                    badgesUpdatedIntent.setAction(SOEUserBadgeCountManager.USER_BADGES_UPDATED);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(badgesUpdatedIntent);
                }
            }
        }, new IntentFilter(SoeHelpers.getBadgesUpdatedAction(context)), Context.RECEIVER_NOT_EXPORTED);
    }
}
