/*
 * Describes a numeric range picker read from JSON and expands its min, max and step into
 * selectable values.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeSelect(
    @param:Json(name = "enabled") val enabled: Boolean?,
    @param:Json(name = "label") val label: String?,
    @param:Json(name = "max") val max: Int = 0,
    @param:Json(name = "min") val min: Int = 0,
    @param:Json(name = "selected") val selected: Int?,
    @param:Json(name = "step") val step: Int = 0
) {
    /**
     * Counts up from min by step, then appends max. For example, min 1, max 10 and step 4 give 1,
     * 5, 9, 10. Step 0 gives just max only when min equals a positive max. Otherwise an invalid
     * range gives an empty array.
     */
    fun integerSequence(): Array<Int> {
        val rangeSelectIndices = mutableListOf<Int>()
        val isSingleValueRange = min > 0 && min == max
        if (min <= max && step >= 0 && (step != 0 || isSingleValueRange)) {
            if (step > 0) {
                // max is excluded from this range; it is always added after the loop
                (min until max).step(step).forEach { stepValue ->
                    rangeSelectIndices.add(stepValue)
                }
            }
            rangeSelectIndices.add(max)
        }
        return rangeSelectIndices.toTypedArray()
    }
}
