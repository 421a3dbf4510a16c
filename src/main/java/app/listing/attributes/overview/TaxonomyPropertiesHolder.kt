/*
 * Declares an empty class with no state or members.
 */
package app.listing.attributes.overview

class TaxonomyPropertiesHolder()
