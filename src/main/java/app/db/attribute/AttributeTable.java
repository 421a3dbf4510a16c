/*
 * Holds the attributes content URI and a table-qualified projection whose column names match those
 * AttributeCursorMapper reads.
 */
package app.db.attribute;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class AttributeTable {

    public static final Uri uri = SOEProvider.AttributesUri.contentUri;

    public static final String[] columns = new String[] {
            "attributes._id",
            "attributes.listing_id",
            "attributes.property_id",
            "attributes.ott_value_qualifier",
            "attributes.property_name",
            "attributes.edit_type",
    };

}
