/*
 * Formats one attribute value for display, applying the given format string unless that string is
 * empty.
 */
package app.listing.attributes.overview;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;

public class AttributeValueFormatter {

    /**
     * Example: with format "%s in" and value "12" the result is "12 in". The format must not be
     * null.
     */
    public static String formatValue(EditableAttributeValue attributeValue, String unitFormat) {
        return unitFormat.isEmpty() ? attributeValue.getValue() : String.format(unitFormat, attributeValue.getValue());
    }
}
