/*
 * Per-channel title and description; only channel_id is required, texts default empty.
 */
package com.etsy.android.soe.ui.fentevan.edit

data class SerializableVenueOverrides(
    val channel_id: Int,
    val title: String = "",
    val description: String = ""
)
