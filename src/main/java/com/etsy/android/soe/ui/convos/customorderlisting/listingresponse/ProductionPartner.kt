/*
 * Holds one production partner record read from JSON. Every property is nullable and defaults to
 * null, so any subset of keys may be missing, and each @Json name maps a snake_case key to its
 * property.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses ProductionPartnerJsonAdapter for this type. Because
 * every parameter has a default, that adapter can call ProductionPartner() with no arguments and
 * copy the values it read over the result.
 */
@JsonClass(generateAdapter = true)
data class ProductionPartner(
    @Json(name = "production_partner_id") val productionPartnerId: Int? = null,
    @Json(name = "shop_id") val shopId: Int? = null,
    @Json(name = "business_name") val businessName: String? = null,
    @Json(name = "show_business_name") val showBusinessName: Boolean? = null,
    @Json(name = "descriptive_title") val descriptiveTitle: String? = null,
    @Json(name = "location_id") val locationId: Int? = null,
    @Json(name = "about_production_partner") val aboutProductionPartner: String? = null,
    @Json(name = "why_working_with_partner") val whyWorkingWithPartner: String? = null,
    @Json(name = "why_working_with_partner_other") val whyWorkingWithPartnerOther: String? = null,
    @Json(name = "role_in_design_process") val roleInDesignProcess: String? = null,
    @Json(name = "partners_role") val partnersRole: String? = null,
    @Json(name = "is_deleted") val isDeleted: Boolean? = null,
    @Json(name = "approval_status") val approvalStatus: String? = null,
    @Json(name = "geoname") val geoname: String? = null,
    @Json(name = "manufacturer_data") val manufacturerData: List<Any>? = null,
    @Json(name = "listing_associations") val listingAssociations: List<ListingAssociation>? = null,
    @Json(name = "number_of_listing_associations") val numberOfListingAssociations: Int? = null,
    @Json(name = "public_name") val publicName: String? = null,
    @Json(name = "why_working_with_partner_human_readable") val whyWorkingWithPartnerHumanReadable: String? = null,
    @Json(name = "role_in_design_process_human_readable") val roleInDesignProcessHumanReadable: String? = null,
    @Json(name = "partners_role_human_readable") val partnersRoleHumanReadable: String? = null
)
