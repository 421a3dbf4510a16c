package com.etsy.android.lib.models.apiv3.sdl

import app.card.HomeFeed
import app.card.Section
import com.etsy.android.lib.models.homescreen.MessageCard
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent "list" key leaves an empty list rather than null.
 */
@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "list") val list: List<ListSection> = emptyList()
) : HomeFeed {

    /** A page of this model has no message card. */
    override fun getMessageCard(): MessageCard? = null

    /** Its list sections carry no content (see [ListSection]), so a page shows no sections. */
    override fun getListSections(): List<Section> = emptyList()
}
