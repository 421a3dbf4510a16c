/*
 * Parses a search suggestion JSON object and keeps only its "query" field, HTML-unescaped. Other
 * fields are skipped, and a missing or null query leaves the empty-string default.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Representation of a Search Suggestion type.
 */
public class SearchSuggestion extends BaseModel {

    private static final long serialVersionUID = 6515676497056214383L;

    /**
     * The empty default means getQuery never returns null, even if the query field is absent or
     * null.
     */
    private String mQuery = "";

    public String getQuery() {
        return mQuery;
    }

    @Override
    public void parseData(final JsonParser parser) throws IOException {
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();

            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("query".equals(fieldName)) {
                // The query is HTML-unescaped, so "&quot;" becomes a plain double quote.
                mQuery = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
            } else {
                // The full value of any other field is skipped, so nested objects do not end the
                // loop early.
                parser.skipChildren();
            }
        }
    }
}
