package com.etsy.android.lib.models.loggers;

import com.squareup.moshi.Json;

/**
 * The server time, in seconds since the epoch, as the v2 epoch endpoint returns it.
 */
public class Epoch {
    @Json(name = "epoch")
    public long epoch;

    public long getEpoch() {
        return epoch;
    }
}
