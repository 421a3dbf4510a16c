package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * This class is useful when you want to get the raw {@link com.fasterxml.jackson.databind.JsonNode}
 * tree for the JSON response.
 */
public class JsonNodeResult extends BaseModel {
    public JsonNode mJsonNode;

    /**
     * Access the underlying {@link JsonNode} tree.
     *
     * @return the {@link JsonNode} tree
     */
    public JsonNode getData() {
        return mJsonNode;
    }

    @SuppressWarnings("null")
    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Reads the whole current value as a tree, so every field is kept instead of only known
        // names; mJsonNode stays null until this runs.
        mJsonNode = jp.readValueAsTree();
    }

    /**
     * Position tracking is not used here: the getter always returns 0 and the setter ignores its
     * argument.
     */
    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }
}
