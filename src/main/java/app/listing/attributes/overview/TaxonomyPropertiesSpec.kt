/*
 * Carries the taxonomy id for a properties fetch, printed under its own label.
 */
package app.listing.attributes.overview

internal data class TaxonomyPropertiesSpec(val taxonomyId: String) {
    override fun toString(): String {
        return "GetTaxonomyPropertiesSpec" +
                "(taxonomyId=$taxonomyId)"
    }
}
