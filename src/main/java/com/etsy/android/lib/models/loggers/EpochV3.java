package com.etsy.android.lib.models.loggers;

import com.squareup.moshi.Json;

/**
 * The server time, in seconds since the epoch, as the v3 epoch endpoint returns it.
 */
public class EpochV3 {
    @Json(name = "epoch")
    public long epoch;

    public long getEpoch() {
        return epoch;
    }
}
