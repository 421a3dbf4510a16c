package app.ui.click;

import android.view.View;

import app.log.ActionHandler;

/**
 * A click listener that drops double taps (see app.ui.listeners.SafeClickListener) and holds the
 * items whose tracking goes with the click. A click let through goes to onViewClick, which by
 * default hands it to onSafeClick.
 */
public abstract class SafeClickListener extends app.ui.listeners.SafeClickListener {

    public final ActionHandler[] actionHandlers;

    public SafeClickListener(ActionHandler... actionHandlers) {
        this.actionHandlers = actionHandlers;
    }

    @Override
    public void onViewClick(View v) {
        onSafeClick(v);
    }

    public void onSafeClick(View v) {
    }
}
