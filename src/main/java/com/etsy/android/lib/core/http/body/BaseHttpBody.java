/*
 * Base type for serializable request bodies: subclasses give a content type and write their bytes
 * to a stream, and the header value joins that type with the charset, UTF-8 unless overridden, for
 * example "application/json; charset=UTF-8".
 */
package com.etsy.android.lib.core.http.body;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Locale;

public abstract class BaseHttpBody implements Serializable {
    public static final long serialVersionUID = -793844241421917542L;
    public abstract String getContentType();
    public abstract void writeBody(OutputStream contentTypeHeaderValue) throws IOException;

    public final String getContentTypeHeaderValue() {
        return String.format(Locale.ROOT, "%s; charset=%s", getContentType(), getCharSet());
    }

    public static String getDefaultCharSet() {
        return "UTF-8";
    }
    public String getCharSet() {
        return getDefaultCharSet();
    }
}
