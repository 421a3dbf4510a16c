/*
 * Maps one row of the AttributeValueTable projection onto a new EditableAttributeValue, finding
 * columns by name and writing the id columns into EtsyId objects the model already holds.
 */
package app.db.attribute;

import android.database.Cursor;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;

import app.data.util.CursorMapper;

public class AttributeValueCursorMapper extends CursorMapper {

    @Override
    public Object readRow(Cursor cursor) {
        EditableAttributeValue attributeValue = new EditableAttributeValue();

        EtsyId listingId = attributeValue.getListingId();
        listingId.setId(cursor.getString(cursor.getColumnIndex("listing_id")));

        EtsyId propertyId = attributeValue.getPropertyId();
        propertyId.setId(cursor.getString(cursor.getColumnIndex("property_id")));

        attributeValue.setId(cursor.getInt(cursor.getColumnIndex("_id")));

        EtsyId ottValueId = attributeValue.getOttValueId();
        ottValueId.setId(cursor.getString(cursor.getColumnIndex("ott_value_id")));

        attributeValue.setValue(cursor.getString(cursor.getColumnIndex("value")));
        attributeValue.setEditType(cursor.getInt(cursor.getColumnIndex("edit_type")));

        // type is stored as text and converted by EditableAttributeValue.parseType, so that parser
        // decides the result for an unknown or null string.
        String attributeValueTypeString = cursor.getString(cursor.getColumnIndex("type"));
        attributeValue.setType(EditableAttributeValue.parseType(attributeValueTypeString));

        return attributeValue;
    }
}
