package com.etsy.android.lib.models.convo

/**
 * The card a custom order shows in a conversation; read and written by CustomOrderCardJsonAdapter.
 */
data class CustomOrderCard(
        val title: String? = null,
        val subtitle: String? = null,
        val imageUrl: String? = null,
        val url: String? = null
)
