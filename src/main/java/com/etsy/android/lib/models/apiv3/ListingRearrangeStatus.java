/*
 * Carries a status string and an info message read from a JSON object by parseData. Both start
 * empty, and a JSON null keeps the current value. isStatusOk compares the status with STATUS_OK.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The status received from server when requesting to rearrange listings
 */
public class ListingRearrangeStatus extends BaseModel {

    public static final String STATUS_OK = "ok";
    public static final String STATUS_QUEUED = "queued";

    public String mStatus;
    public String mInfo;

    public ListingRearrangeStatus() {
        mStatus = "";
        mInfo = "";
    }

    public String getInfoMessage() {
        return mInfo;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * The constant is on the left, so a null mStatus (possible after a parcel read) gives false
     * instead of throwing; "queued" also counts as not ok.
     */
    public boolean isStatusOk() {
        return STATUS_OK.equals(mStatus);
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String field = jp.getCurrentName();
            // Moves from the field name to its value before the null check and the switch.
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (field) {
                case "status":
                    mStatus = parseString(jp);
                    break;
                case "info":
                    mInfo = parseString(jp);
                    break;
                default:
                    // Skips the nested content of an unrecognised object or array field, so the
                    // loop resumes at the next field name.
                    jp.skipChildren();
                    break;
            }
        }
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {

    }
}
