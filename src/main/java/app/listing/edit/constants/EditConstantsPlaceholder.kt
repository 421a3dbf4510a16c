/*
 * Declares an empty class with no members, state or behavior.
 */
package app.listing.edit.constants

class EditConstantsPlaceholder
