package app.sync

import android.accounts.Account
import android.content.Context

/**
 * Keeps the list of sync accounts and their per-user sync markers in the "EtsyCurrentUserMeta"
 * preferences.
 */
interface AccountSyncHelper {

    fun clearAllSyncTimes(applicationContext: Context)

    fun clearAccounts(applicationContext: Context)

    fun getAccounts(applicationContext: Context): Array<Account>

    fun removeCurrentAccount(applicationContext: Context)

    fun addCurrentAccount(applicationContext: Context)

    /** A member's session has started: the current account is set up for syncing. */
    fun onSessionReady(applicationContext: Context)
}
