/*
 * Holds a variation image link; every field defaults to null.
 */
package com.etsy.android.soe.ui.fentevan.edit

data class SerializableVariationImages(
    val property_id: Long? = null,
    val order: Int? = null,
    val image_id: Long? = null
)
