package com.etsy.android.lib.models.homescreen

import app.resources.ViewIds
import com.fasterxml.jackson.annotation.JsonIgnore
import org.parceler.Parcel

@Parcel
class RelatedTagLink : LandingPageLink() {
    companion object {
        const val ITEM_TYPE = "tagLandingPageLink"
    }

    /**
     * The page title is taken from the link's title field, not from the separately stored page
     * title.
     */
    override fun getPageTitle(): String = title

    // Tag links are not position-tracked, so the position is always 0 and updates are ignored.
    @JsonIgnore
    override fun getTrackedPosition(): Int = 0

    override fun setTrackedPosition(position: Int) {}

    override fun getViewType(): Int = ViewIds.view_type_horizontal_related_link_tag
}
