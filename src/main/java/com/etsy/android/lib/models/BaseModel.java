package com.etsy.android.lib.models;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringEscapeUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.ActionHandler;
import kotlin.Pair;

/**
 * Base of the models that read themselves from a streaming Jackson parser. A model's
 * parseData is called with the parser on the START_OBJECT of its JSON object and reads up to the
 * matching END_OBJECT.
 */
public class BaseModel implements Serializable, ActionHandler {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private int mTrackedPosition;

    /** The name this model is logged under; kept when the model is parcelled. */
    private String trackingName;

    /** The parameters logged with this model's clicks and impressions. */
    private HashMap<AnalyticsLogAttribute, Object> trackingParameters = new HashMap<>();

    /** The events logged when this model is first seen on screen. */
    private transient List<Pair<String, Map<AnalyticsLogAttribute, Object>>> onSeenTrackingEvents = new ArrayList<>();

    @JsonIgnore
    public String getTrackingName() {
        return trackingName;
    }

    @Override
    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    @JsonIgnore
    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return trackingParameters;
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
        this.trackingParameters = trackingParameters;
    }

    @JsonIgnore
    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        return onSeenTrackingEvents;
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
        this.onSeenTrackingEvents = trackingEvents;
    }

    /**
     * Reads this model's fields; a model that keeps none skips its object whole.
     */
    public void parseData(JsonParser jp) throws IOException {
        jp.skipChildren();
    }

    @JsonIgnore
    public int getTrackedPosition() {
        return mTrackedPosition;
    }

    public void setTrackedPosition(int trackedPosition) {
        mTrackedPosition = trackedPosition;
    }

    /**
     * The current value as text with its HTML entities decoded; "" for a JSON null.
     */
    public static String parseString(JsonParser jp) throws IOException {
        String value = jp.getValueAsString();
        return value == null ? "" : StringEscapeUtils.unescapeHtml4(value);
    }

    /**
     * The current value as text, left as sent (no entity decoding, which would change a URL);
     * "" for a JSON null.
     */
    public static String parseStringURL(JsonParser jp) throws IOException {
        String value = jp.getValueAsString();
        return value == null ? "" : value;
    }

    /**
     * An id sent either as a string or as a number, as text; null for a JSON null.
     */
    public static String parseStringIdOrNumericValue(JsonParser jp) throws IOException {
        JsonToken token = jp.getCurrentToken();
        if (token == JsonToken.VALUE_NUMBER_INT) {
            return String.valueOf(jp.getLongValue());
        }
        if (token == JsonToken.VALUE_NUMBER_FLOAT) {
            return jp.getDecimalValue().toPlainString();
        }
        return jp.getValueAsString();
    }

    /**
     * Reads the current value as an instance of cls: a model reads itself, anything else is bound
     * by Jackson. A JSON null gives null.
     */
    public static <T> T parseObject(JsonParser jp, Class<T> cls) throws IOException {
        if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        if (BaseModel.class.isAssignableFrom(cls)) {
            T model;
            try {
                model = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IOException("Cannot create " + cls.getName(), e);
            }
            if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                ((BaseModel) model).parseData(jp);
            } else {
                jp.skipChildren();
            }
            return model;
        }
        // A parser of the app's API mapper binds with its deserializers (the API models read themselves there).
        return jp.getCodec() != null ? jp.readValueAs(cls) : MAPPER.readValue(jp, cls);
    }

    /**
     * Reads the current JSON array, each element with parseObject. A value that is no array is
     * skipped and gives an empty list.
     */
    public static <T> List<T> parseArray(JsonParser jp, Class<T> cls) throws IOException {
        List<T> list = new ArrayList<>();
        if (jp.getCurrentToken() != JsonToken.START_ARRAY) {
            jp.skipChildren();
            return list;
        }
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            T item = parseObject(jp, cls);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Reads the current JSON array of strings, each with parseString; nulls are left out.
     */
    public static List<String> parseStringArray(JsonParser jp) throws IOException {
        List<String> list = new ArrayList<>();
        if (jp.getCurrentToken() != JsonToken.START_ARRAY) {
            jp.skipChildren();
            return list;
        }
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            if (jp.getCurrentToken().isStructStart()) {
                jp.skipChildren();
                continue;
            }
            list.add(parseString(jp));
        }
        return list;
    }
}
