package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * One value a taxonomy property offers (e.g. "Red"), and the scale it belongs to, if any.
 */
public class TaxonomyAttributeValue extends BaseFieldModel {

    private EtsyId id = new EtsyId();
    private String name = "";
    private EtsyId scale = new EtsyId();
    private int order;

    public EtsyId getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The id of the value's scale; empty when the value has none.
     */
    public EtsyId getScale() {
        return scale;
    }

    /**
     * Where the value goes when the values are listed in the taxonomy's own order; 0 when the
     * taxonomy gives none.
     */
    public int getOrder() {
        return order;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "value_id":
                id = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "name":
                name = parseString(jp);
                return true;
            case "scale_id":
                scale = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "order":
                order = jp.getValueAsInt();
                return true;
            default:
                return false;
        }
    }
}
