/*
 * Parses a shipment's tracking details from a JSON object: provider, tracking code, delivered flag
 * and a list of tracking events. parseData reads the object one field at a time and skips null and
 * unrecognised fields. It hands the events array to parseArray, which builds TrackingEvent items.
 */
package com.etsy.android.lib.models;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of tracking details for a shipment.
 */
public class ShipmentTracking extends BaseModel {

    private static final long serialVersionUID = -2726078589933822140L;

    /**
     * The empty-string and empty-list defaults mean the getters return non-null values when a
     * field is missing or null.
     */
    private String mProvider = "";
    private String mTrackingCode = "";
    private boolean mWasDelivered;
    private List<TrackingEvent> mEvents = new ArrayList(0);

    public String getProvider() {
        return mProvider;
    }

    public String getTrackingCode() {
        return mTrackingCode;
    }

    public boolean wasDelivered() {
        return mWasDelivered;
    }

    public List<TrackingEvent> getEvents() {
        return mEvents;
    }

    @Override
    public void parseData(final JsonParser parser) throws IOException {
        // Parsing starts inside the object and consumes tokens up to its matching END_OBJECT.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            // A null field leaves the default or previously parsed value unchanged.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("provider".equals(fieldName)) {
                mProvider = parser.getValueAsString();
            } else if ("tracking_code".equals(fieldName)) {
                mTrackingCode = parser.getValueAsString();
            } else if ("was_delivered".equals(fieldName)) {
                mWasDelivered = parser.getValueAsBoolean();
            } else if ("events".equals(fieldName)) {
                mEvents = parseArray(parser, TrackingEvent.class);
            } else {
                // An unknown field's whole value is skipped, including any nested object or array,
                // so the loop never stops early on a nested END_OBJECT.
                parser.skipChildren();
            }
        }
    }
}
