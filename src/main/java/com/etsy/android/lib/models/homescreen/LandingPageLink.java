package com.etsy.android.lib.models.homescreen;

import com.android.volley.Request;
import com.etsy.android.lib.models.cardviewelement.PageLink;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;

/**
 * A link to a landing page of listings: the API path and method that load the page, the options
 * and parameters sent with it, the page's type and layout, and whether the page loads its next
 * part as the user scrolls. Parceled by its subclasses' wrappers (e.g. RelatedTagLink$$Parcelable).
 */
public class LandingPageLink extends PageLink {
    public static final long serialVersionUID = 1L;

    public int layout;
    public String pageType;
    private boolean isPaginateForNext;
    public String apiPath;
    /** A Volley Request.Method value. */
    public int requestMethod = Request.Method.GET;
    public HashMap<String, String> options;
    public HashMap<String, String> params;
    public String title = "";

    public boolean isPaginateForNext() {
        return isPaginateForNext;
    }

    public String getTitle() {
        return title;
    }

    public String getApiPath() {
        return apiPath;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        switch (fieldName) {
            case "layout":
                layout = parser.getValueAsInt();
                return true;
            case "page_type":
                pageType = parseString(parser);
                return true;
            case "is_paginate_for_next":
                isPaginateForNext = parser.getValueAsBoolean();
                return true;
            case "api_path":
                apiPath = parseString(parser);
                return true;
            case "request_method":
                requestMethod = "POST".equalsIgnoreCase(parseString(parser)) ? Request.Method.POST
                        : Request.Method.GET;
                return true;
            case "options":
                options = parseStringMap(parser);
                return true;
            case "params":
                params = parseStringMap(parser);
                return true;
            case "title":
                title = parseString(parser);
                return true;
            default:
                return super.parseField(parser, fieldName);
        }
    }

    /** Reads a JSON object of names to plain values, the parser on its opening brace. */
    public static HashMap<String, String> parseStringMap(JsonParser parser) throws IOException {
        HashMap<String, String> map = new HashMap<>();
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return map;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String name = parser.getCurrentName();
            parser.nextToken();
            if (parser.getCurrentToken() == JsonToken.START_OBJECT
                    || parser.getCurrentToken() == JsonToken.START_ARRAY) {
                parser.skipChildren();
            } else {
                map.put(name, parser.getValueAsString());
            }
        }
        return map;
    }
}
