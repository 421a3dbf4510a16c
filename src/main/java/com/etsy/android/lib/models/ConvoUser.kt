/*
 * Maps a conversation participant from JSON through a Moshi-generated adapter; every field has a
 * default, so absent keys yield empty strings, zero or false.
 */
package com.etsy.android.lib.models

import android.content.Context
import com.etsy.android.lib.R
import com.etsy.android.lib.models.datatypes.EtsyId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConvoUser(
    @Json(name = "display_name")
    var displayName: String = "",

    @Json(name = "avatar_url")
    var avatarUrl: String? = "",

    @Json(name = "username")
    var username: String? = "",

    @Json(name = "user_id")
    var userIdJson: Long = 0,

    @Json(name = "is_guest")
    var isGuest: Boolean = false
) {

    /**
     * Derived view over userIdJson: each get wraps the stored long, and each set writes the long
     * back.
     */
    var userId: EtsyId
        get() = EtsyId(userIdJson)
        set(value) {
            userIdJson = value.getIdAsLong()
        }

    fun getFormattedDisplayName(context: Context): String {
        return if (isGuest) {
            // Guests get the localized guest label in parentheses after the name.
            String.format("%s (%s)", displayName, context.getString(R.string.guest))
        } else {
            displayName
        }
    }
}
