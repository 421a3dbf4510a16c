package com.etsy.android.soe.ui.convos.customorderlisting

import com.squareup.moshi.JsonClass

// Property names are used as the JSON keys by the generated adapter.
@JsonClass(generateAdapter = true)
data class ListingBody(
    val should_auto_renew: String,
    val is_supply: String,
    val is_taxable: String,
    val title: String,
    val description: String,
    val quantity: String,
    val who_made: String,
    val when_made: String,
    val taxonomy_id: String?,
    val image_ids: List<String>,
    val price: String,
    val materials: List<String>,
    val tags: List<String>,
    val type: String,
    val shipping_profile_id: String?,
    val section_ids: List<String>?,
    val production_partner_ids: List<String>?,
    val publish: String?,
    val venue_overrides: String?,
    val inventory: String? = null,
    val attributes: List<String> = listOf(),
    val is_private: Boolean = true,
    val buyer_user_id: Long?,
    val conversation_id: Long?
)
