/*
 * Carries the production partner form values as strings plus a public-name flag. Only
 * whyWorkingWithPartnerOther may be null.
 */
package app.listing.edit.fields

data class PartnerSpecs(
    val businessName: String,
    val isBusinessNamePublic: Boolean,
    val descriptiveBusinessTitle: String,
    val locationId: String,
    val aboutProductionPartner: String,
    val whyWorkingWithPartner: String,
    val whyWorkingWithPartnerOther: String?,
    val partnerRole: String,
    val shopRole: String
)
