package com.etsy.android.lib.models.apiv3.ipp;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * The sales tax a shop charges on in-person sales, as a percent in text ("8.875" is 8.875%).
 */
public class TaxProfile extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    public String percent = "0";

    public String getPercent() {
        return percent;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("percent".equals(fieldName)) {
            percent = parseString(jp);
            return true;
        }
        return false;
    }
}
