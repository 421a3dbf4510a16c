package com.etsy.android.uikit.ui.core;

import android.graphics.Color;
import android.os.Bundle;

import com.etsy.android.uikit.nav.TrackingBaseActivity;

import app.resources.LayoutIds;

/**
 * Base for screens laid over the one below on a see-through window. The screen's fragments go
 * into R.id.window_container, with the app bar above it unless hasToolbar says otherwise; back
 * and dismiss close the screen.
 */
public abstract class TransparentActivity extends TrackingBaseActivity {

    /**
     * How strongly the background colour covers the screen below: light 0.35, normal 0.55,
     * dark 0.75.
     */
    public enum Tint {
        LIGHT,
        NORMAL,
        DARK
    }

    /**
     * Subclasses without an app bar return false.
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * The layout set on create; a subclass layout of its own must hold what the subclass looks up.
     */
    public int getContentLayoutId() {
        return hasToolbar() ? LayoutIds.activity_transparent_overlay_with_app_bar
                : LayoutIds.activity_transparent_overlay_frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
    }

    /**
     * Covers the screen below with the colour, at the alpha of the tint.
     */
    public void setBackgroundTint(int colorRes, Tint tint) {
        float alpha;
        switch (tint) {
            case LIGHT:
                alpha = 0.35f;
                break;
            case DARK:
                alpha = 0.75f;
                break;
            case NORMAL:
            default:
                alpha = 0.55f;
                break;
        }
        int color = getResources().getColor(colorRes);
        int tinted = Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
        getWindow().getDecorView().setBackgroundColor(tinted);
    }

    /**
     * Closes the screen without a window animation, so the screen below shows at once.
     */
    public void dismiss() {
        finish();
        overridePendingTransition(0, 0);
    }
}
