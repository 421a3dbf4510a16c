package app.widget.click;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.datatypes.TrackedObject;

import app.log.ActionHandler;

/**
 * A click listener that drops double taps (see app.ui.listeners.SafeClickListener) and holds the
 * items whose tracking goes with the click.
 */
public abstract class SafeClickListener extends app.ui.listeners.SafeClickListener {

    public final ActionHandler[] actionHandlers;

    public SafeClickListener(ActionHandler... actionHandlers) {
        this.actionHandlers = actionHandlers;
    }

    /** Tracks the click with one property: logAttribute set to logValue. */
    public SafeClickListener(AnalyticsLogAttribute logAttribute, Object logValue) {
        this(new TrackedObject(logAttribute, logValue));
    }
}
