package com.etsy.android.lib.models

/**
 * Field-name keys, declared top-level so they need no enclosing object.
 */
const val PROPERTY_ID = "property_id"
const val IMAGE_ID = "image_id"
const val VALUE_ID = "value_id"
const val ORDER = "order"
