package com.etsy.android.soe.ui.nav;

import android.content.Intent;

import com.etsy.android.uikit.nav.ActivityNavigator.AnimationMode;

/**
 * Navigation settings carried on intents.
 */
public final class NavIntents {

    private NavIntents() {
    }

    /**
     * The intent, now telling its screen to close with the exit animations of mode (read back when
     * it finishes).
     */
    public static Intent withAnimationMode(Intent intent, AnimationMode mode) {
        com.etsy.android.uikit.nav.ActivityNavigator.setAnimationExtra(intent, mode);
        return intent;
    }
}
