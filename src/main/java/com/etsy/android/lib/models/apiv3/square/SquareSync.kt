/*
 * Holds a job batch id read from the "job_batch_id" key of a JSON object. Every other key is
 * skipped, and a null value leaves the id null.
 */
package com.etsy.android.lib.models.apiv3.square

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class SquareSync : BaseModel() {

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
    /**
     * Unlike the parsed properties in the other models, this one has a public setter. It stays
     * null until it is parsed or assigned.
     */
    var jobBatchId: String? = null

    override fun parseData(jp: JsonParser) {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            if (jp.currentToken == JsonToken.VALUE_NULL) {
                continue
            }
            if ("job_batch_id" == fieldName) {
                jobBatchId = parseString(jp)
            } else {
                jp.skipChildren()
            }
        }
    }

    override fun toString(): String {
        return "SquareSync(jobBatchId=$jobBatchId)"
    }
}
