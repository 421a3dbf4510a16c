/*
 * Maps one row of the AttributeTable projection onto a new EditableAttribute, finding each column
 * by name and filling the id objects the attribute already holds in place.
 */
package app.db.attribute;

import android.database.Cursor;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.datatypes.EtsyId;

import app.data.util.CursorMapper;

public class AttributeCursorMapper extends CursorMapper {

    @Override
    public Object readRow(Cursor cursor) {
        EditableAttribute attribute = new EditableAttribute();
        attribute.setId(cursor.getInt(cursor.getColumnIndex("_id")));

        EtsyId listingId = attribute.getListingId();
        listingId.setId(cursor.getString(cursor.getColumnIndex("listing_id")));

        EtsyId propertyId = attribute.getPropertyId();
        propertyId.setId(cursor.getString(cursor.getColumnIndex("property_id")));

        EtsyId ottValueQualifier = attribute.getOttValueQualifier();
        ottValueQualifier.setId(cursor.getString(cursor.getColumnIndex("ott_value_qualifier")));

        // edit_type is copied as a raw int and property_name as text, with no checks.
        attribute.setEditType(cursor.getInt(cursor.getColumnIndex("edit_type")));
        attribute.setPropertyName(cursor.getString(cursor.getColumnIndex("property_name")));

        return attribute;
    }
}
