/*
 * Reads and writes ProductionPartner as a JSON object with Moshi. fromJson scans the object's keys
 * once and matches each one against a fixed name table. It hands the value to one of five delegate
 * adapters chosen by the property's type, and records both the value and a flag that the key
 * appeared. Once the object ends, the flagged values are copied over a default-constructed
 * ProductionPartner. toJson writes all 21 properties back under the same keys, in table order, and
 * the delegates are looked up once in the constructor and reused on every call.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductionPartnerJsonAdapter(moshi: Moshi) : JsonAdapter<ProductionPartner>() {
    /**
     * The position of each name is the index selectName returns, so it must match the numbered
     * branches in fromJson: index 0 is production_partner_id and index 20 is
     * partners_role_human_readable. Reordering this list without renumbering the branches would
     * store values in the wrong properties.
     */
    private val options = JsonReader.Options.of("production_partner_id", "shop_id", "business_name", "show_business_name", "descriptive_title",
            "location_id", "about_production_partner", "why_working_with_partner", "why_working_with_partner_other", "role_in_design_process",
            "partners_role", "is_deleted", "approval_status", "geoname", "manufacturer_data", "listing_associations",
            "number_of_listing_associations", "public_name", "why_working_with_partner_human_readable", "role_in_design_process_human_readable",
            "partners_role_human_readable")
    /**
     * Shared by the four Int? properties: production_partner_id, shop_id, location_id and
     * number_of_listing_associations. The trailing name only labels the lookup in Moshi's error
     * messages.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "productionPartnerId")
    /**
     * Shared by all 13 String? properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "businessName")
    /**
     * Used for show_business_name and is_deleted.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showBusinessName")
    /**
     * Types.newParameterizedType builds the List<Any> type at runtime so Moshi can choose a
     * collection adapter. With Any as the element type, each element is read as Moshi's untyped
     * value, such as a Map, List, String, Double or Boolean.
     */
    private val nullableListOfAnyAdapter = moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "manufacturerData")
    /**
     * Each entry of listing_associations is decoded by whatever adapter Moshi supplies for
     * ListingAssociation, so that type's own mapping rules apply to every element.
     */
    private val nullableListOfListingAssociationAdapter = moshi.adapter<List<ListingAssociation>?>(Types.newParameterizedType(List::class.java,
                    ListingAssociation::class.java), emptySet(), "listingAssociations")

    /**
     * Requires the next token to be an object, so a JSON null at this position throws, and callers
     * that need null must wrap this adapter with nullSafe(). The result is never null even though
     * the signature allows it.
     */
    override fun fromJson(reader: JsonReader): ProductionPartner? {
        reader.beginObject()
        // Each property gets a value and a Set flag, because a decoded null alone cannot tell a
        // key sent as null from a key that is missing.
        var productionPartnerId: Int? = null
        var productionPartnerIdSet = false
        var shopId: Int? = null
        var shopIdSet = false
        var businessName: String? = null
        var businessNameSet = false
        var showBusinessName: Boolean? = null
        var showBusinessNameSet = false
        var descriptiveTitle: String? = null
        var descriptiveTitleSet = false
        var locationId: Int? = null
        var locationIdSet = false
        var aboutProductionPartner: String? = null
        var aboutProductionPartnerSet = false
        var whyWorkingWithPartner: String? = null
        var whyWorkingWithPartnerSet = false
        var whyWorkingWithPartnerOther: String? = null
        var whyWorkingWithPartnerOtherSet = false
        var roleInDesignProcess: String? = null
        var roleInDesignProcessSet = false
        var partnersRole: String? = null
        var partnersRoleSet = false
        var isDeleted: Boolean? = null
        var isDeletedSet = false
        var approvalStatus: String? = null
        var approvalStatusSet = false
        var geoname: String? = null
        var geonameSet = false
        var manufacturerData: List<Any>? = null
        var manufacturerDataSet = false
        var listingAssociations: List<ListingAssociation>? = null
        var listingAssociationsSet = false
        var numberOfListingAssociations: Int? = null
        var numberOfListingAssociationsSet = false
        var publicName: String? = null
        var publicNameSet = false
        var whyWorkingWithPartnerHumanReadable: String? = null
        var whyWorkingWithPartnerHumanReadableSet = false
        var roleInDesignProcessHumanReadable: String? = null
        var roleInDesignProcessHumanReadableSet = false
        var partnersRoleHumanReadable: String? = null
        var partnersRoleHumanReadableSet = false
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    productionPartnerId = nullableIntAdapter.fromJson(reader)
                    productionPartnerIdSet = true
                }
                1 -> {
                    shopId = nullableIntAdapter.fromJson(reader)
                    shopIdSet = true
                }
                2 -> {
                    businessName = nullableStringAdapter.fromJson(reader)
                    businessNameSet = true
                }
                3 -> {
                    showBusinessName = nullableBooleanAdapter.fromJson(reader)
                    showBusinessNameSet = true
                }
                4 -> {
                    descriptiveTitle = nullableStringAdapter.fromJson(reader)
                    descriptiveTitleSet = true
                }
                5 -> {
                    locationId = nullableIntAdapter.fromJson(reader)
                    locationIdSet = true
                }
                6 -> {
                    aboutProductionPartner = nullableStringAdapter.fromJson(reader)
                    aboutProductionPartnerSet = true
                }
                7 -> {
                    whyWorkingWithPartner = nullableStringAdapter.fromJson(reader)
                    whyWorkingWithPartnerSet = true
                }
                8 -> {
                    whyWorkingWithPartnerOther = nullableStringAdapter.fromJson(reader)
                    whyWorkingWithPartnerOtherSet = true
                }
                9 -> {
                    roleInDesignProcess = nullableStringAdapter.fromJson(reader)
                    roleInDesignProcessSet = true
                }
                10 -> {
                    partnersRole = nullableStringAdapter.fromJson(reader)
                    partnersRoleSet = true
                }
                11 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    isDeletedSet = true
                }
                12 -> {
                    approvalStatus = nullableStringAdapter.fromJson(reader)
                    approvalStatusSet = true
                }
                13 -> {
                    geoname = nullableStringAdapter.fromJson(reader)
                    geonameSet = true
                }
                14 -> {
                    // Numbers inside manufacturer_data come back as Double, so 3 in the JSON
                    // becomes 3.0 here.
                    manufacturerData = nullableListOfAnyAdapter.fromJson(reader)
                    manufacturerDataSet = true
                }
                15 -> {
                    listingAssociations = nullableListOfListingAssociationAdapter.fromJson(reader)
                    listingAssociationsSet = true
                }
                16 -> {
                    // Stored exactly as sent; it is not checked against the size of
                    // listing_associations.
                    numberOfListingAssociations = nullableIntAdapter.fromJson(reader)
                    numberOfListingAssociationsSet = true
                }
                17 -> {
                    publicName = nullableStringAdapter.fromJson(reader)
                    publicNameSet = true
                }
                18 -> {
                    whyWorkingWithPartnerHumanReadable = nullableStringAdapter.fromJson(reader)
                    whyWorkingWithPartnerHumanReadableSet = true
                }
                19 -> {
                    roleInDesignProcessHumanReadable = nullableStringAdapter.fromJson(reader)
                    roleInDesignProcessHumanReadableSet = true
                }
                20 -> {
                    partnersRoleHumanReadable = nullableStringAdapter.fromJson(reader)
                    partnersRoleHumanReadableSet = true
                }
                -1 -> {
                    // The name is not in the table. skipName drops it and skipValue consumes the
                    // entire value, including nested arrays or objects, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Every default of ProductionPartner is null, so an absent key and a key sent as null both
        // give null; the flags only change the outcome if a constructor default becomes non-null.
        // For example, {"shop_id": 7, "geoname": null} gives shopId 7 and null for every other
        // property.
        val result = ProductionPartner()
        return result.copy(
                productionPartnerId = if (productionPartnerIdSet) productionPartnerId else result.productionPartnerId,
                shopId = if (shopIdSet) shopId else result.shopId,
                businessName = if (businessNameSet) businessName else result.businessName,
                showBusinessName = if (showBusinessNameSet) showBusinessName else result.showBusinessName,
                descriptiveTitle = if (descriptiveTitleSet) descriptiveTitle else result.descriptiveTitle,
                locationId = if (locationIdSet) locationId else result.locationId,
                aboutProductionPartner = if (aboutProductionPartnerSet) aboutProductionPartner else result.aboutProductionPartner,
                whyWorkingWithPartner = if (whyWorkingWithPartnerSet) whyWorkingWithPartner else result.whyWorkingWithPartner,
                whyWorkingWithPartnerOther = if (whyWorkingWithPartnerOtherSet) whyWorkingWithPartnerOther else result.whyWorkingWithPartnerOther,
                roleInDesignProcess = if (roleInDesignProcessSet) roleInDesignProcess else result.roleInDesignProcess,
                partnersRole = if (partnersRoleSet) partnersRole else result.partnersRole,
                isDeleted = if (isDeletedSet) isDeleted else result.isDeleted,
                approvalStatus = if (approvalStatusSet) approvalStatus else result.approvalStatus,
                geoname = if (geonameSet) geoname else result.geoname,
                manufacturerData = if (manufacturerDataSet) manufacturerData else result.manufacturerData,
                listingAssociations = if (listingAssociationsSet) listingAssociations else result.listingAssociations,
                numberOfListingAssociations = if (numberOfListingAssociationsSet) numberOfListingAssociations else result.numberOfListingAssociations,
                publicName = if (publicNameSet) publicName else result.publicName,
                whyWorkingWithPartnerHumanReadable = if (whyWorkingWithPartnerHumanReadableSet) whyWorkingWithPartnerHumanReadable else result.whyWorkingWithPartnerHumanReadable,
                roleInDesignProcessHumanReadable = if (roleInDesignProcessHumanReadableSet) roleInDesignProcessHumanReadable else result.roleInDesignProcessHumanReadable,
                partnersRoleHumanReadable = if (partnersRoleHumanReadableSet) partnersRoleHumanReadable else result.partnersRoleHumanReadable
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductionPartner?) {
        // Null input is rejected rather than written as JSON null; nullSafe() is the wrapper that
        // handles null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and all 21 are written even
        // when null. The writer's serializeNulls setting decides whether a null pair is kept or
        // dropped.
        writer.beginObject()
        writer.name("production_partner_id")
        nullableIntAdapter.toJson(writer, value.productionPartnerId)
        writer.name("shop_id")
        nullableIntAdapter.toJson(writer, value.shopId)
        writer.name("business_name")
        nullableStringAdapter.toJson(writer, value.businessName)
        writer.name("show_business_name")
        nullableBooleanAdapter.toJson(writer, value.showBusinessName)
        writer.name("descriptive_title")
        nullableStringAdapter.toJson(writer, value.descriptiveTitle)
        writer.name("location_id")
        nullableIntAdapter.toJson(writer, value.locationId)
        writer.name("about_production_partner")
        nullableStringAdapter.toJson(writer, value.aboutProductionPartner)
        writer.name("why_working_with_partner")
        nullableStringAdapter.toJson(writer, value.whyWorkingWithPartner)
        writer.name("why_working_with_partner_other")
        nullableStringAdapter.toJson(writer, value.whyWorkingWithPartnerOther)
        writer.name("role_in_design_process")
        nullableStringAdapter.toJson(writer, value.roleInDesignProcess)
        writer.name("partners_role")
        nullableStringAdapter.toJson(writer, value.partnersRole)
        writer.name("is_deleted")
        nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.name("approval_status")
        nullableStringAdapter.toJson(writer, value.approvalStatus)
        writer.name("geoname")
        nullableStringAdapter.toJson(writer, value.geoname)
        writer.name("manufacturer_data")
        // Elements are written back through Moshi's untyped handling, so a number read as 3 is
        // written as 3.0.
        nullableListOfAnyAdapter.toJson(writer, value.manufacturerData)
        writer.name("listing_associations")
        nullableListOfListingAssociationAdapter.toJson(writer, value.listingAssociations)
        writer.name("number_of_listing_associations")
        nullableIntAdapter.toJson(writer, value.numberOfListingAssociations)
        writer.name("public_name")
        nullableStringAdapter.toJson(writer, value.publicName)
        writer.name("why_working_with_partner_human_readable")
        nullableStringAdapter.toJson(writer, value.whyWorkingWithPartnerHumanReadable)
        writer.name("role_in_design_process_human_readable")
        nullableStringAdapter.toJson(writer, value.roleInDesignProcessHumanReadable)
        writer.name("partners_role_human_readable")
        nullableStringAdapter.toJson(writer, value.partnersRoleHumanReadable)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is only the starting capacity; "GeneratedJsonAdapter(ProductionPartner)" is 39
        // characters, so the builder never has to grow.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ProductionPartner")
        sb.append(')')
        return sb.toString()
    }
}
