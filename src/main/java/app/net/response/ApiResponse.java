/*
 * Wraps a raw HttpResponse, or an exception plus an optional response, and exposes the status,
 * body bytes, headers and charset-decoded text. Every accessor tolerates a missing raw response by
 * returning -1, null, false or an empty string. Callers can therefore query a failed response
 * without checking rawResponse for null.
 */
package app.net.response;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.etsy.di.HttpResponse;
import app.log.DebugFlags;
import app.log.Logger;

public class ApiResponse {

    public Exception exception;
    public HttpResponse rawResponse;

    public ApiResponse(Exception e, HttpResponse response) {
        this.exception = e;
        Logger.DEFAULT.logWarningWithCause("Volley error : parseError", e);
        // The raw response is kept only when an exception is present; without one, this
        // constructor leaves rawResponse null.
        if (exception != null && response != null) {
            rawResponse = response;
        }
    }

    public ApiResponse(HttpResponse rawResponse) {
        this.rawResponse = rawResponse;
    }

    public int getStatusCode() {
        return rawResponse != null ? rawResponse.getStatusCode() : -1;
    }

    /**
     * Used to retrieve the response body byte array from the raw response
     *
     * @return Byte array of the response body, or null if no valid response body exists
     */
    public final byte[] getData() {
        return (rawResponse != null) ? rawResponse.getData() : null;
    }

    public final String getHeader(String key){
        if (rawResponse != null && rawResponse.getHeaders() != null) {
            // The key is lowercased with Locale.ROOT, which keeps the lookup independent of device
            // locale. A match therefore needs the raw header map to store lowercase keys.
            return rawResponse.getHeaders().get(key.toLowerCase(Locale.ROOT));
        }
        return null;
    }

    public final Map<String, String> getHeaders(){
        if (rawResponse == null || rawResponse.getHeaders() == null) {
            return null;
        }
        // Returns a new map, so callers can modify it without touching the raw response's headers.
        Map<String, String> headers = new HashMap<String, String>();
        headers.putAll(rawResponse.getHeaders());
        return headers;
    }

    public final Boolean hasHeader(String key){
        if (rawResponse == null || rawResponse.getHeaders() == null) {
            return Boolean.FALSE;
        }

        return rawResponse.getHeaders().containsKey(key.toLowerCase(Locale.ROOT));
    }

    public final boolean hasHeaderMap() {
        return rawResponse != null && rawResponse.getHeaders() != null;
    }

    public boolean isSuccess() {
        // The -1 status from a missing response falls outside 200–299 and counts as failure.
        return getStatusCode() >= 200 && getStatusCode() < 300;
    }

    public void logError() {
        DebugFlags.isDebug();
    }

    public String getCharset() {
        String contentType = getHeader("Content-Type");
        if (contentType == null) {
            contentType = getHeader("content-type");
        }
        if(contentType != null) {
            // Parameters after the first ';' are scanned. For example, "text/html; charset=UTF-8"
            // gives " charset=UTF-8", which is trimmed and split into charset and UTF-8, so
            // "UTF-8" is returned. The name match is case-sensitive.
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++){
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return "ISO-8859-1";
    }

    @Override
    public final String toString() {
        // Decoding also requires a header map. An unsupported charset is logged, and the method
        // falls through to the empty string.
        if(getData() != null && getHeaders() != null){
            try {
                return new String(getData(), getCharset());
            } catch (UnsupportedEncodingException e) {
                Logger.DEFAULT.logWarningWithCause("Error parsing network response", e);
            }
        }
        return "";
    }
}
