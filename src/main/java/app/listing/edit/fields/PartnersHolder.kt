/*
 * Declares an empty holder class with no members, state or behavior.
 */
package app.listing.edit.fields

class PartnersHolder {

}
