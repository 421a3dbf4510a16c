/*
 * Wraps the given string in double quotation marks.
 */
package app.listing.attributes.selection;

import app.util2.TextHelpers;

public class StringQuotes {
    public static String quote(final String s) {
        return TextHelpers.concatThreeStrings("\"", s, "\"");
    }
}
