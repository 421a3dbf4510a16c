/*
 * Empty class with no fields, methods or declared constructor.
 */
package app.listing.edit.fields;

public class EditListingPlaceholder {
}
