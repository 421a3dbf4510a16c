package com.etsy.android.lib.models;

import com.squareup.moshi.Json;

/**
 * A saved reply ("snippet") a seller can drop into a conversation: a title and its text, as the
 * conversation snippets endpoint returns it.
 */
public class Snippet2 {

    @Json(name = "snippet_id")
    private long id;

    @Json(name = "title")
    private String title;

    @Json(name = "content")
    private String content;

    public Snippet2() {
    }

    public Snippet2(long id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
