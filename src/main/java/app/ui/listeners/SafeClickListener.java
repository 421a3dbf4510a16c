package app.ui.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click at a time: a click that comes sooner than
 * MIN_CLICK_INTERVAL_MS after the last one let through (a double tap) is dropped.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL_MS = 500;

    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onViewClick(view);
    }

    /** Called for each click let through. */
    public void onViewClick(View view) {
    }
}
