package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A long URL and, once the server has shortened it, its short form. Until then the short URL is
 * the long one, so it can always be shared.
 */
public class ShortenedUrl extends BaseFieldModel {

    private String longUrl = "";
    private String shortUrl;

    public ShortenedUrl() {
    }

    public ShortenedUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public String getShortUrl() {
        return isShortened() ? shortUrl : longUrl;
    }

    public boolean isShortened() {
        return shortUrl != null && !shortUrl.isEmpty();
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "long_url":
                longUrl = parseString(jp);
                return true;
            case "short_url":
                shortUrl = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
