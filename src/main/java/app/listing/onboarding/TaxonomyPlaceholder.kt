/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.listing.onboarding

class TaxonomyPlaceholder
