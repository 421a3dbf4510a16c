/*
 * Holds a manufacturer's name, description and location, each starting as an empty string, and
 * fills them from a streamed JSON object in parseData. The tracked position is fixed at 0, and its
 * setter discards the value it is given.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import app.log.Logger;

public class Manufacturer extends BaseModel {

    public String mName = "";
    public String mDescription = "";
    public String mLocation = "";

    public String getDescription() {
        return mDescription;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getName() {
        return  mName;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass expects the current token to be a field name, and the loop ends at the closing
        // brace of the object.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();

            // Moves from the field name to its value before the value is inspected.
            jp.nextToken();

            // A JSON null leaves the field unchanged, so it keeps its empty-string default or any
            // earlier value.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("name".equals(fieldName)) {
                mName = parseString(jp);
            } else if ("description".equals(fieldName)) {
                mDescription = parseString(jp);
            } else if ("location".equals(fieldName)) {
                mLocation = parseString(jp);
            } else {
                Logger.DEFAULT.logInfo(String.format("Field %s not found on Manufacturer Model", fieldName));
                // skipChildren passes over a nested object or array so the loop resumes at the
                // next field name, and for a scalar value it does nothing.
                jp.skipChildren();
            }
        }
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int i) {

    }

}
