package com.etsy.android.lib.convos.contentprovider;

/**
 * The paths of the conversation content provider and their UriMatcher codes. The order is the
 * one the provider switches on: items and their lists side by side (CONVO item, CONVOS list, ...);
 * UNKNOWN is what an unmatched URI maps to.
 */
public enum ConvoPaths {
    UNKNOWN(""),
    CONVO("convo"),
    CONVOS("convos"),
    DRAFT("draft"),
    DRAFTS("drafts"),
    CONTACT("contact"),
    CONTACTS("contacts"),
    ERASE("erase"),
    SNIPPET("snippet"),
    SNIPPETS("snippets");

    public final String path;

    ConvoPaths(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The UriMatcher code of this path. */
    public int getMatch() {
        return ordinal();
    }

    /** The path of a UriMatcher code; UNKNOWN for no match (-1) or an unknown code. */
    public static ConvoPaths matchPath(int match) {
        for (ConvoPaths paths : values()) {
            if (paths != UNKNOWN && paths.getMatch() == match) {
                return paths;
            }
        }
        return UNKNOWN;
    }
}
