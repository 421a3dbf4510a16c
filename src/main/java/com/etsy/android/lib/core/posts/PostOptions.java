package com.etsy.android.lib.core.posts;

/**
 * How a queued post sends its request; built with PostOptionsBuilder.
 */
public class PostOptions {

    /**
     * The request's timeout in milliseconds; 0 keeps the request's own.
     */
    public final long timeout;

    public PostOptions(long timeout) {
        this.timeout = timeout;
    }
}
