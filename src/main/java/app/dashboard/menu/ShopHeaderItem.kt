/*
 * Header row data for an account, read once at construction from that account's scoped
 * preferences. The icon URL falls back from the shop icon to the user avatar and then to an empty
 * string. isCurrentUser compares the account name with the current account id, ignoring case.
 */
package app.dashboard.menu

import app.util.getCurrentAccountId
import app.util.scopeToAccount
import android.accounts.Account
import android.content.Context
import android.text.TextUtils
import com.etsy.android.lib.models.datatypes.EtsyId
import app.ui.item.Item

class ShopHeaderItem(context: Context, val account: Account, val tierName: String) : Item {
    val shopIconUrl: String
    val shopName: String?
    val isCurrentUser: Boolean

    init {
        val etsyId = EtsyId(account.name).getId()
        val userPrefs = context.getSharedPreferences(scopeToAccount(etsyId, "EtsyUserPrefs"), Context.MODE_PRIVATE)
        var shopIconUrlNullable = userPrefs.getString("etsyShopIcon", null)

        // isEmpty covers both a missing key and a stored empty string, so either case falls back
        // to the avatar.
        if (TextUtils.isEmpty(shopIconUrlNullable)) {
            shopIconUrlNullable = userPrefs.getString("etsyUserAvatar", null)
        }

        shopIconUrl = shopIconUrlNullable ?: ""

        shopName = userPrefs.getString("etsyShopName", "")

        // The !! throws when no current account id is available, so construction fails in that
        // case.
        isCurrentUser = account.name.equals(getCurrentAccountId()!!, true)
    }
}
