/*
 * Holds the attribute values content URI and a projection; every column name here is one
 * AttributeValueCursorMapper reads, including type, which it parses from text.
 */
package app.db.attribute;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class AttributeValueTable {

    public static final Uri uri = SOEProvider.AttributeValuesUri.contentUri;

    public static final String[] columns = new String[] {
            "attribute_values.listing_id",
            "attribute_values.property_id",
            "attribute_values._id",
            "attribute_values.ott_value_id",
            "attribute_values.value",
            "attribute_values.edit_type",
            "attribute_values.type",
    };

}
