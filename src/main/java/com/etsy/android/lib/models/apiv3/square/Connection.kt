/*
 * Holds the shop's Square connection details, read from a JSON object by parseData. Only these
 * three keys are kept, as strings, and their setters are private, so they change only while
 * parsing. The tracked position is neither stored nor serialized.
 */
package com.etsy.android.lib.models.apiv3.square

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The shop's link to its Square account: the chosen location and when it last synced.
 */
class Connection : BaseModel() {

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}

    var locationId: String? = null
        private set
    var locationName: String? = null
        private set
    var lastSyncedDate: String? = null
        private set

    override fun parseData(jp: JsonParser) {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            // A JSON null leaves the property as it was, which is null unless an earlier
            // occurrence of the same key set it.
            if (jp.currentToken == JsonToken.VALUE_NULL) {
                continue
            }
            when (fieldName) {
                LOCATION_ID -> locationId = parseString(jp)
                LOCATION_NAME -> locationName = parseString(jp)
                LAST_SYNCED_DATE -> lastSyncedDate = parseString(jp)
                else -> jp.skipChildren()
            }
        }
    }

    companion object {
        const val LOCATION_ID = "location_id"
        const val LOCATION_NAME = "location_name"
        const val LAST_SYNCED_DATE = "last_synced_date"
    }
}
