/*
 * Holds one poll result for a Square sync: a status, total and completed job counts, and an error
 * string, all read from JSON by parseData. Until parsed, the status is NOT_SET and both counts are
 * -1, so a missing count reads -1 rather than 0.
 */
package com.etsy.android.lib.models.apiv3.square

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.Locale

class SquareSyncPoll : BaseModel() {

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
    var status: SquareSyncStatus = SquareSyncStatus.NOT_SET
        private set
    var totalJobs: Int = -1
        private set
    var completedJobs: Int = -1
        private set
    var errors: String? = null
        private set

    override fun parseData(jp: JsonParser) {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            if (jp.currentToken == JsonToken.VALUE_NULL) {
                continue
            }
            when (fieldName) {
                STATUS -> {
                    // The string is upper-cased with Locale.US before valueOf, so "finished" maps
                    // to FINISHED whatever the device locale. A string that matches no
                    // SquareSyncStatus constant makes valueOf throw IllegalArgumentException.
                    status = SquareSyncStatus.valueOf(parseString(jp).toUpperCase(Locale.US))
                }
                TOTAL_JOBS -> {
                    // getValueAsInt(-1) falls back to -1 when the value cannot be converted to an
                    // int, for example a non-numeric string.
                    totalJobs = jp.getValueAsInt(-1)
                }
                COMPLETED_JOBS -> {
                    completedJobs = jp.getValueAsInt(-1)
                }
                ERRORS -> {
                    errors = parseString(jp)
                }
                else -> {
                    jp.skipChildren()
                }
            }
        }
    }

    override fun toString(): String {
        return "SquareSyncPoll(status=$status, errors=$errors, totalJobs=$totalJobs, completedJobs=$completedJobs)"
    }

    companion object {
        const val STATUS = "status"
        const val TOTAL_JOBS = "total_jobs"
        const val COMPLETED_JOBS = "completed_jobs"
        const val ERRORS = "errors"
    }
}
