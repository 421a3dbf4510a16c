/*
 * Models the divider between cart groups. It takes no fields from JSON, renders with its own view
 * type id, and has a fixed tracked position of 0.
 */
package com.etsy.android.lib.models.apiv3.cart

import com.etsy.android.lib.models.BaseFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

import com.etsy.android.lib.R

/**
 * This class represents the divider between cart groups
 */
class CartGroupDivider : BaseFieldModel() {

    /**
     * Reports every field as handled without reading its value, and the class stores nothing.
     */
    override fun parseField(parser: JsonParser, fieldName: String): Boolean {
        return true
    }

    override fun getViewType() = R.id.view_type_cart_group_divider

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {
        // no-op
    }
}
