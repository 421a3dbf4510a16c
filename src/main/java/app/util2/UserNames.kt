@file:JvmName("TextHelpers")
@file:JvmMultifileClass

package app.util2

import com.etsy.android.lib.models.User

/**
 * The name to show for a member: first and last name from the profile, e.g. "Ada Byron", or the
 * login name when the profile gives none; "" for no member.
 */
fun getDisplayName(user: User?): String {
    if (user == null) {
        return ""
    }
    val profile = user.profile
    val realName = if (profile != null) "${profile.firstName ?: ""} ${profile.lastName ?: ""}".trim() else ""
    return if (realName.isNotEmpty()) realName else user.loginName ?: ""
}
