/*
 * Holds the resource ids of the country-name and country-id arrays, assigned in a static
 * initializer.
 */
package app.address.form;

public final class ArrayIds {
    public static final int countries_array;
    public static final int country_ids_array;
    static {
        countries_array = 2130903041;
        country_ids_array = 2130903042;
    }
}
