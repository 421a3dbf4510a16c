package com.etsy.android.lib.models;

/**
 * A saved reply ("snippet") as the legacy request layer reads it, for the post that fetches the
 * member's conversation snippets; nothing reads its fields, so its object is skipped.
 */
public class Snippet extends BaseModel {
    private static final long serialVersionUID = 1L;
}
