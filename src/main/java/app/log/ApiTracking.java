package app.log;

import java.util.List;

/**
 * Tracking of what shaped an API response or a screen, such as config buckets: each trackable
 * reports a key, its state and type, and the trackables nested in it.
 */
public final class ApiTracking {

    private ApiTracking() {
    }

    public interface Trackable {
        String getTrackingKey();

        String getState();

        String getType();

        List<Trackable> getTrackers();
    }
}
