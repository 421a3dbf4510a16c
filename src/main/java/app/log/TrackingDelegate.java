package app.log;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;

/**
 * Keeps the tracking state of action handlers that hold none of their own: the tracking name,
 * parameters and on-seen events each handler is given, keyed on the handler instance (weakly, so a
 * handler that is gone takes its state with it). A handler never given parameters has none (null).
 */
public final class TrackingDelegate {

    private static final class State {
        String trackingName;
        HashMap<AnalyticsLogAttribute, Object> trackingParameters;
        List<Pair<String, Map<AnalyticsLogAttribute, Object>>> onSeenTrackingEvents;
    }

    private static final Map<ActionHandler, State> STATES = new WeakHashMap<>();

    private TrackingDelegate() {
    }

    private static State stateOf(ActionHandler handler) {
        State state = STATES.get(handler);
        if (state == null) {
            state = new State();
            STATES.put(handler, state);
        }
        return state;
    }

    public static synchronized HashMap<AnalyticsLogAttribute, Object> getTrackingParameters(ActionHandler handler) {
        State state = STATES.get(handler);
        return state == null ? null : state.trackingParameters;
    }

    public static synchronized void setTrackingParameters(ActionHandler handler, HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
        stateOf(handler).trackingParameters = trackingParameters;
    }

    public static synchronized void setTrackingName(ActionHandler handler, String trackingName) {
        stateOf(handler).trackingName = trackingName;
    }

    public static synchronized void setOnSeenTrackingEvents(ActionHandler handler,
            List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
        stateOf(handler).onSeenTrackingEvents = trackingEvents;
    }
}
