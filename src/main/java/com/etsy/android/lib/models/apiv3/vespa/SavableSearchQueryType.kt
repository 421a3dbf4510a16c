/*
 * Enumerates two savable search query kinds, each paired with its string key.
 */
package com.etsy.android.lib.models.apiv3.vespa

enum class SavableSearchQueryType(val key: String) {
    SAVED("saved"),
    RECENT("recent")
}
