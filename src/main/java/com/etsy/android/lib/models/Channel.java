package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Representation of a channel.
 *
 */
public class Channel extends BaseModel {

    private static final long serialVersionUID = 2500069135415626113L;

    /**
     * The id stays 0 and the strings stay empty when a field is absent or null.
     */
    private int mChanneId;
    private String mType = "";
    private String mChannelName = "";

    /**
     * Get the channel id.
     * @return channel id.
     */
    public int getChannelId() {
        return mChanneId;
    }

    /**
     * Get the channel name.
     * @return the channel name.
     */
    public String getChannelName() {
        return mChannelName;
    }

    /**
     * Get the channel type.
     * @return the channel type.
     */
    public String getType() {
        return mType;
    }

    @Override
    public void parseData(final JsonParser parser) throws IOException {
        // nextToken moves from the field name to its value. Null values are skipped, so the
        // defaults survive.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("channel_id".equals(fieldName)) {
                mChanneId = parser.getValueAsInt();
            } else if ("channel_name".equals(fieldName)) {
                // The name is HTML-unescaped, so "&amp;" becomes "&". The type is kept exactly as
                // sent.
                mChannelName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
            } else if ("type".equals(fieldName)) {
                mType = parser.getValueAsString();
            } else {
                parser.skipChildren();
            }
        }
    }
}
