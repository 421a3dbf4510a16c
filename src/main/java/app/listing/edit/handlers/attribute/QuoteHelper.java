/*
 * Wraps a value in double quotes without escaping any quotes inside it.
 */
package app.listing.edit.handlers.attribute;

public class QuoteHelper {
    public static String quote(String value) {
        return "\"" + value + "\"";
    }
}
