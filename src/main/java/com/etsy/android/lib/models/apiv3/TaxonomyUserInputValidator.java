package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The userInputValidator of a taxonomy property: its type (e.g. "DataType_Int") tells how a typed
 * value is checked; it may allow whole numbers only, name the units (scales) a value can be given
 * in, and bound the value per scale.
 */
public class TaxonomyUserInputValidator extends BaseModel {

    private String mType;
    private boolean mIntOnly;
    private List<TaxonomyValueScale> mScales = new ArrayList<>();
    private List<ValueScaleBounds> mScaleBounds = new ArrayList<>();

    public String getType() {
        return mType;
    }

    /** Whether only whole numbers are allowed, whatever the type says. */
    public boolean isIntOnly() {
        return mIntOnly;
    }

    /** The units a value can be given in. */
    public List<TaxonomyValueScale> getScales() {
        return mScales;
    }

    /** The bounds for values in the given scale; null when that scale has none. */
    public ValueScaleBounds scaleBoundsForId(EtsyId scaleId) {
        if (scaleId == null) {
            return null;
        }
        for (ValueScaleBounds bounds : mScaleBounds) {
            if (scaleId.equals(bounds.mScaleId)) {
                return bounds;
            }
        }
        return null;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String field = jp.getCurrentName();
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            if ("type".equals(field)) {
                mType = parseString(jp);
            } else if ("is_int_only".equals(field)) {
                mIntOnly = jp.getValueAsBoolean();
            } else if ("scales".equals(field)) {
                mScales = parseArray(jp, TaxonomyValueScale.class);
            } else if ("value_scale_bounds".equals(field)) {
                mScaleBounds = parseArray(jp, ValueScaleBounds.class);
            } else {
                jp.skipChildren();
            }
        }
    }

    /**
     * The lowest and highest value allowed in one scale, as decimal text; either may be missing.
     */
    public static class ValueScaleBounds extends BaseModel {
        private EtsyId mScaleId = new EtsyId();
        private String mMinValue;
        private String mMaxValue;

        public boolean hasMinValue() {
            return mMinValue != null && !mMinValue.isEmpty();
        }

        public boolean hasMaxValue() {
            return mMaxValue != null && !mMaxValue.isEmpty();
        }

        public String getMinValue() {
            return mMinValue;
        }

        public String getMaxValue() {
            return mMaxValue;
        }

        @Override
        public void parseData(JsonParser jp) throws IOException {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String field = jp.getCurrentName();
                jp.nextToken();
                if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                    continue;
                }
                if ("scale_id".equals(field)) {
                    mScaleId.setId(parseStringIdOrNumericValue(jp));
                } else if ("min_value".equals(field)) {
                    mMinValue = jp.getValueAsString();
                } else if ("max_value".equals(field)) {
                    mMaxValue = jp.getValueAsString();
                } else {
                    jp.skipChildren();
                }
            }
        }
    }
}
