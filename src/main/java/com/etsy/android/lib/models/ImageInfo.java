package com.etsy.android.lib.models;

import com.squareup.moshi.Json;

/**
 * An image attached to a conversation message, in the sizes the thread shows.
 */
public class ImageInfo {
    @Json(name = "url_75x75")
    public String url75x75 = "";
    @Json(name = "url_fullxfull")
    public String urlFullxFull = "";

    public String getUrl75x75() {
        return url75x75;
    }

    public String getUrlFullxFull() {
        return urlFullxFull;
    }
}
