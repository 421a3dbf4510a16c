package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A treasury: a list of listings a member curated, by its id and title.
 */
public class Treasury extends BaseModel {
    private static final long serialVersionUID = 1L;

    @JsonProperty("id")
    private String mId;
    @JsonProperty("title")
    private String mTitle;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
