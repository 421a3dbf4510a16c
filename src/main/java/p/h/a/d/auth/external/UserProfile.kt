package p.h.a.d.auth.external

import com.etsy.android.lib.auth.external.Gender
import com.etsy.android.lib.util.ExternalAccountUtil

/**
 * The profile an external account's sign-in hands back, with the token the server checks it by.
 * fullName, birthday and avatarUrl are null when the account does not share them.
 */
data class UserProfile(
    val tokenSource: AuthToken,
    val accountType: ExternalAccountUtil.AccountType,
    val id: String,
    val fullName: FullName?,
    val name: String?,
    val email: String?,
    val gender: Gender,
    val birthday: String?,
    val avatarUrl: String?
)
