package app.ui.click;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.datatypes.TrackedObject;

import java.util.HashMap;

import app.log.ActionHandler;

/**
 * A click listener that drops double taps (see app.ui.listeners.SafeClickListener) and holds the
 * items whose tracking goes with the click. A click let through goes to onViewClick, which by
 * default hands it to onSafeClick.
 */
public abstract class SafeClickListener extends app.ui.listeners.SafeClickListener {

    public final ActionHandler[] actionHandlers;

    /** The attributes logged with a click, set from logClickTracking. */
    public final HashMap<AnalyticsLogAttribute, Object> analyticsAttributes = new HashMap<>();

    public SafeClickListener(ActionHandler... actionHandlers) {
        this.actionHandlers = actionHandlers;
    }

    /** Tracks the click with one property: logAttribute set to logValue. */
    public SafeClickListener(AnalyticsLogAttribute logAttribute, Object logValue) {
        this(new TrackedObject(logAttribute, logValue));
    }

    @Override
    public void onViewClick(View v) {
        logClickTracking();
        onSafeClick(v);
    }

    /** Called for each click let through, before onSafeClick, to set the attributes logged with it. */
    public void logClickTracking() {
    }

    public void setAnalyticsAttribute(AnalyticsLogAttribute attribute, Object value) {
        analyticsAttributes.put(attribute, value);
    }

    /** The item whose tracking goes with the click; set from logClickTracking, null for none. */
    public ActionHandler trackedObject;

    public void setTrackedObject(ActionHandler trackedObject) {
        this.trackedObject = trackedObject;
    }

    /** The items whose tracking goes with this click, set from logClickTracking; null for none. */
    public ActionHandler[] loggedActions;

    public void logActions(ActionHandler[] actions) {
        this.loggedActions = actions;
    }

    public void onSafeClick(View v) {
    }
}
