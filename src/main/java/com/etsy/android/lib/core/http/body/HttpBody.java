/*
 * Body that sends a caller-supplied byte array unchanged, with content type and charset taken from
 * a builder whose public fields default to application/octet-stream and UTF-8.
 */
package com.etsy.android.lib.core.http.body;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A simple content type agnostic body implementation.
 */
public class HttpBody extends BaseHttpBody {
    public static final long serialVersionUID = -3759481681174892156L;
    public final byte[] mBody;
    public final String mCharSet;
    public final String mContentType;

    public static class HttpBodyBuilder {
        private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";
        public byte[] body;
        public String charSet = HttpBody.getDefaultCharSet();
        public String contentType = DEFAULT_CONTENT_TYPE;

        public HttpBodyBuilder(byte[] body) {
            this.body = body;
        }
    }

    /**
     * The array is stored as given, so later changes to the builder's array show up in what
     * writeBody sends.
     */
    public HttpBody(HttpBodyBuilder builder) {
        mBody = builder.body;
        mCharSet = builder.charSet;
        mContentType = builder.contentType;
    }

    @Override
    public String getCharSet() {
        return mCharSet;
    }

    @Override
    public String getContentType() {
        return mContentType;
    }

    @Override
    public void writeBody(OutputStream contentTypeHeaderValue) throws IOException {
        // The charset only appears in the header; the bytes are written as they are and never
        // re-encoded.
        contentTypeHeaderValue.write(mBody);
    }
}
