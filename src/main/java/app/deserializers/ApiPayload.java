/*
 * Plain holder that pairs a string key with a map of named values.
 */
package app.deserializers;

import java.util.Map;

public class ApiPayload<T> {

    public Map<String, Object> values;
    public String key;

}
