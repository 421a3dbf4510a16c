package app.log;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Something a click or an impression is logged for: it gives the parameters sent with its events
 * and takes the tracking name and events that the screen assigns to it.
 */
public interface ActionHandler {

    HashMap<AnalyticsLogAttribute, Object> getTrackingParameters();

    void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters);

    void setTrackingName(String trackingName);

    void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents);
}
