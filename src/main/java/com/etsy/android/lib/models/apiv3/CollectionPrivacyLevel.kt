/*
 * Privacy levels a collection can have, each paired with its lowercase string.
 */
package com.etsy.android.lib.models.apiv3

public enum class CollectionPrivacyLevel(val privacyLevelString: String) {
    PRIVATE("private"),
    DRAFT("draft"),
    PUBLIC("public")
}
