package app.core.common.lib.util;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the one Jackson ObjectMapper that screens use to write request payloads (policies, share
 * annotations) as JSON.
 */
public final class JsonHelper {
    public static final JsonHelper instance = new JsonHelper();

    public final ObjectMapper objectMapper = new ObjectMapper();

    private JsonHelper() {
    }

    public static JsonHelper getInstance() {
        return instance;
    }
}
