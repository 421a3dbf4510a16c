/*
 * Declares an empty internal holder class with no members or behavior.
 */
package app.listing.edit.fields

internal class PartnerFormHolder {

}
