package com.etsy.android.lib.models.apiv3.listing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Reads a JSON array where a map is expected as an empty map: the API sends an empty object as
 * "[]". Anything else is read by the map adapter Moshi would use anyway.
 */
public final class EmptyArrayToMapAdapter<K, V> extends JsonAdapter<Map<K, V>> {

    private final JsonAdapter<Map<K, V>> delegate;

    EmptyArrayToMapAdapter(JsonAdapter<Map<K, V>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Map<K, V> fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // Only an empty array means an empty map; items in it are skipped.
            reader.beginArray();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return Collections.emptyMap();
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Map<K, V> value) throws IOException {
        delegate.toJson(writer, value);
    }

    /** Puts the adapter in front of every map type without qualifier annotations. */
    public static final class EmptyArrayToMapAdapterFactory implements JsonAdapter.Factory {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            if (!annotations.isEmpty() || Types.getRawType(type) != Map.class) {
                return null;
            }
            JsonAdapter<Map<Object, Object>> delegate = moshi.nextAdapter(this, type, annotations);
            return new EmptyArrayToMapAdapter<>(delegate);
        }
    }
}
