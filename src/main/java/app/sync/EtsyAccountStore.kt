package app.sync

import android.accounts.Account
import android.content.Context
import com.etsy.android.soe.R

internal class EtsyAccountStore(val context: Context) {

    /**
     * A missing key yields an empty set. Every stored name gets the same account type from
     * resources, and a Set collapses duplicate names.
     */
    fun getAccounts(): Set<Account> {
        val currentusers = context
            .getSharedPreferences("EtsyCurrentUserMeta", Context.MODE_PRIVATE)
            .getStringSet("currentusers", null)
        return currentusers?.map { Account(it, context.getString(R.string.authenticator_account_type)) }?.toSet() ?: setOf()
    }

    /**
     * Replaces the whole stored set rather than merging. apply() writes asynchronously, so a read
     * in another process may still see the old set.
     */
    fun setAccounts(accounts: Set<Account>) {
        // This really just stores the usernames passed in. setAccounts can be used to remove existing accounts (e.g. for clearing sync data).
        context.getSharedPreferences("EtsyCurrentUserMeta", Context.MODE_PRIVATE)
            .edit()
            .putStringSet(
                "currentusers",
                accounts.map { it.name }.toSet()
            )
            .apply()
    }
}
