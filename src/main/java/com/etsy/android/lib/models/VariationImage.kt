package com.etsy.android.lib.models

/**
 * Field-name keys, declared top-level so they need no enclosing object.
 */
const val PROPERTY_ID = "property_id"
const val IMAGE_ID = "image_id"
const val VALUE_ID = "value_id"
const val ORDER = "order"

/**
 * The image linked to one value of a variation property, and the value's place in the property's
 * option list. value is the option's text, when the caller has it.
 */
data class VariationImage(
    val propertyId: Long,
    var order: Int,
    val imageId: Long,
    val valueId: Long,
    val value: String? = null
) : java.io.Serializable
