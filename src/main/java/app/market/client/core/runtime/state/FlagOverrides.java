package app.market.client.core.runtime.state;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Feature flag values set on this device over the server's, by flag name.
 */
public final class FlagOverrides {

    public final Map<String, String> values = new ConcurrentHashMap<>();

    /** Drops every override, so the flags read the server's values again. */
    public void clearOverrides() {
        values.clear();
    }
}
