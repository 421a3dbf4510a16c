package app.log;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The default tracking members of an {@link ActionHandler} that keeps no tracking of its own:
 * no tracking parameters, and the name, parameters and on-seen events it is given are not kept
 * (the same as LoadingCardViewElement does).
 */
public final class TrackingDelegate {

    private TrackingDelegate() {
    }

    public static HashMap<AnalyticsLogAttribute, Object> getTrackingParameters(ActionHandler handler) {
        return null;
    }

    public static void setTrackingParameters(ActionHandler handler, HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
    }

    public static void setTrackingName(ActionHandler handler, String trackingName) {
    }

    public static void setOnSeenTrackingEvents(ActionHandler handler,
            List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
    }
}
