package com.etsy.android.lib.core.posts;

/**
 * Builds the PostOptions of a queued post.
 */
public class PostOptionsBuilder {

    private long timeout;

    public PostOptionsBuilder setTimeout(long timeoutMs) {
        this.timeout = timeoutMs;
        return this;
    }

    public PostOptions build() {
        return new PostOptions(timeout);
    }
}
