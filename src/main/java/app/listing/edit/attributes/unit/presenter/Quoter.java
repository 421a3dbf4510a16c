/*
 * Wraps a label in double quotes, used when logging attribute values.
 */
package app.listing.edit.attributes.unit.presenter;

import app.util2.TextHelpers;

public class Quoter {

    public static String quote(String label) {
        return TextHelpers.concatThreeStrings("\"", label, "\"");
    }
}
