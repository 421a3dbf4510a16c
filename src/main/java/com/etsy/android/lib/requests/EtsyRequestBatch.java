package com.etsy.android.lib.requests;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Several API requests sent as one: each part has a name, and the batch response carries each
 * part's result under that name.
 *
 * @param <T> the model type of the batch as a whole
 */
public class EtsyRequestBatch<T> extends EtsyRequest<T> {

    private static final long serialVersionUID = 1L;

    private final Map<String, EtsyRequest<?>> requests;

    public EtsyRequestBatch(String url, RequestMethod method, Class<T> responseClass,
                            Map<String, EtsyRequest<?>> requests) {
        super(url, method, responseClass);
        this.requests = new LinkedHashMap<>(requests);
    }

    /** Each part's name with the model type its result is read as, in the order the parts were given. */
    public Map<String, Class<?>> getResponseTypeMap() {
        Map<String, Class<?>> types = new LinkedHashMap<>();
        for (Map.Entry<String, EtsyRequest<?>> entry : requests.entrySet()) {
            types.put(entry.getKey(), entry.getValue().getResponseClass());
        }
        return types;
    }
}
