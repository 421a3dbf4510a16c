/*
 * Holds the cart tipper parsed from JSON. parseField maps "current_amount" and "threshold" to
 * Money objects, and "title" and "tap_destination" to strings. Any other name is rejected, and the
 * tracked position is fixed at 0.
 */
package com.etsy.android.lib.models.apiv3.cart

import com.etsy.android.lib.models.BaseFieldModel
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.models.apiv3.Money
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

/**
 * This class represents the cart tipper.
 */
class CartTipper : BaseFieldModel() {
    /**
     * These four properties are lateinit, so reading one whose JSON field never arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentAmount: Money
    lateinit var threshold: Money
    lateinit var title: String
    lateinit var tapDestination: String

    override fun parseField(parser: JsonParser, fieldName: String): Boolean {
        when (fieldName) {
            "current_amount" -> {
                currentAmount = BaseModel.parseObject(parser, Money::class.java) as Money
                return true
            }
            "threshold" -> {
                threshold = BaseModel.parseObject(parser, Money::class.java) as Money
                return true
            }
            "title" -> {
                title = BaseModel.parseString(parser)
                return true
            }
            "tap_destination" -> {
                tapDestination = BaseModel.parseString(parser)
                return true
            }
        }
        // Unmatched names return false, so the caller sees them as unhandled.
        return false
    }

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {
        // no-op
    }
}
