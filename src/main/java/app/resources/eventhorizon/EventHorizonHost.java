package app.resources.eventhorizon;

import org.json.JSONObject;

/**
 * The activity that shows the event-horizon list: it is told which tracked event was picked.
 */
public interface EventHorizonHost {
    void onEventSelected(JSONObject event);
}
