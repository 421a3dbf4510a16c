package app.log;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Something the user acts on, which carries its own tracking.
 */
public interface ActionHandler {

    /** The properties sent with an event about this item. */
    HashMap<AnalyticsLogAttribute, Object> getTrackingParameters();

    void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters);

    void setTrackingName(String trackingName);

    /** Events, each a name with its properties, to send when this item is first seen. */
    void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents);
}
