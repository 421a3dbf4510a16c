package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * One scale a taxonomy property's values can be given in (e.g. "US sizes"), with the format its
 * values are shown in.
 */
public class TaxonomyValueScale extends BaseFieldModel {

    private EtsyId id = new EtsyId();
    private String displayName = "";
    private String format = "";

    public EtsyId getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * How a value in this scale is written, e.g. "{value} in".
     */
    public String getFormat() {
        return format;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "scale_id":
                id = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "display_name":
                displayName = parseString(jp);
                return true;
            case "format":
            case "display_format":
                format = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
