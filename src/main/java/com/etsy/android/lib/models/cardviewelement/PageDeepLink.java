/*
 * A PageLink that also carries a URL, taken from the "url" JSON field, and always reports tracked
 * position 0.
 */
package com.etsy.android.lib.models.cardviewelement;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class PageDeepLink extends PageLink {
    public static final long serialVersionUID = -4766021123222833136L;

    /**
     * Starts as an empty string rather than null until parsed.
     */
    public String mUrl = "";

    public PageDeepLink() {}

    public String getUrl() {
        return mUrl;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
        // no-op
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        if ("url".equals(fieldName)) {
            // The URL is stored here but still passed on to the parent parser, whose result is
            // returned.
            mUrl = parseStringURL(parser);
        }
        return super.parseField(parser, fieldName);
    }
}
