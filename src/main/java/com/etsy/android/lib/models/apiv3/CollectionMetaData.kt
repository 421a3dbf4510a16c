/*
 * Holds a collection's metadata, filled one JSON field at a time through parseField, which reads
 * the current token of a Jackson parser into the matching property. Numeric fields start at 0 and
 * text fields at null, so keys that never arrive keep those values.
 */
package com.etsy.android.lib.models.apiv3

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

public class CollectionMetaData : BaseFieldModel() {
    var collectionId: Long = 0
    var url: String? = null
    var key: String? = null
    var name: String? = null
    var slug: String? = null
    var collectionType: String? = null
    var listingsCount: Int = 0
    var creatorId: Long = 0
    var privacyLevel: String? = null

    /**
     * Returns true only for the nine handled names; any other name returns false and leaves the
     * value unread. Note that "type" lands in collectionType, and a null parser sets numeric
     * fields to 0, e.g. collection_id becomes 0L.
     */
    override fun parseField(jp: JsonParser?, fieldName: String): Boolean {
        when (fieldName) {
            "collection_id" -> collectionId = jp?.getValueAsLong() ?: 0L
            "key" -> key = BaseModel.parseString(jp)
            "url" -> url = BaseModel.parseStringURL(jp)
            "name" -> name = BaseModel.parseString(jp)
            "slug" -> slug = BaseModel.parseString(jp)
            "type" -> collectionType = BaseModel.parseString(jp)
            "listings_count" -> listingsCount = jp?.getValueAsInt() ?: 0
            "creator_id" -> creatorId = jp?.getValueAsLong() ?: 0L
            "privacy_level" -> privacyLevel = BaseModel.parseString(jp)
            else -> return false
        }
        return true
    }

    /**
     * The tracked position is fixed at 0 and setTrackedPosition ignores its argument; JsonIgnore
     * keeps the getter out of Jackson output.
     */
    @JsonIgnore
    override fun getTrackedPosition(): Int = 0

    override fun setTrackedPosition(position: Int) {}
}
