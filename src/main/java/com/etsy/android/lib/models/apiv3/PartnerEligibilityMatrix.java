/*
 * Holds a three-level Boolean list and answers lookups keyed by three boolean flags. The list can
 * be filled from JSON, from a Boolean[][][] array, or by the Parcelable wrapper.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PartnerEligibilityMatrix extends BaseModel {
    public static final long serialVersionUID = 2632067785732538521L;
    public List<List<List<Boolean>>> matrix;

    public PartnerEligibilityMatrix() {
    }

    public boolean hasMatrix() {
        return matrix != null;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Reads field/value pairs until the object closes. A null value leaves matrix unchanged,
        // and unknown fields are skipped whole, including any nested content.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String curField = jp.getCurrentName();
            jp.nextToken();

            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            if ("matrix".equals(curField)) {
                matrix = jp.readValueAs(new TypeReference<List<List<List<Boolean>>>>() {
                });
            } else {
                jp.skipChildren();
            }
        }
    }

    public void setMatrix(Boolean[][][] matrix) {
        List<List<List<Boolean>>> converted = new ArrayList<>();
        for (Boolean[][] m : matrix) {
            List<List<Boolean>> sl = new ArrayList<>();
            for (Boolean[] b1 : m) {
                // Arrays.asList returns fixed-size rows backed by the caller's arrays.
                sl.add(Arrays.asList(b1));
            }
            converted.add(sl);
        }
        this.matrix = converted;
    }

    /**
     * Each flag selects index 0 for false or 1 for true at its level, so test(true, false, true)
     * returns matrix[1][0][1]. The matrix must be non-null, and each list on the path must be long
     * enough.
     */
    public boolean test(boolean x, boolean y, boolean z) {
        int xi = x ? 1 : 0;
        int yi = y ? 1 : 0;
        int zi = z ? 1 : 0;

        return matrix.get(xi).get(yi).get(zi);
    }

    /**
     * The getter always returns 0 and is excluded from JSON, and the setter discards its argument.
     */
    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
    }
}
