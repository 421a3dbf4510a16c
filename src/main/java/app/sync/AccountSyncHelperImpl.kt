/*
 * Keeps the sync account list as login names in the "EtsyCurrentUserMeta" preferences under
 * "currentusers". On read, each name is rebuilt as an Account with the authenticator account type
 * string. Adding and removing the current account go through EtsyAccountStore, while
 * clearAccounts, getAccounts and clearAllSyncTimes read or write the same key directly. Clearing
 * sync state for a name means removing "mostRecentSyncTsz" and "completedSuccessfulSync" through a
 * UserPreferences whose cachedUserId is first set to that name.
 */
package app.sync

import app.util.getCurrentAccountId
import android.accounts.Account
import android.content.Context
import app.di.network.ServiceLocator
import app.etsy.di.BaseApplication
import app.log.Logger
import app.timezone.di.UserPreferences
import com.etsy.android.soe.R

object AccountSyncHelperImpl : AccountSyncHelper {

    /**
     * Leaves the stored account list untouched and clears only the two sync keys for each name. A
     * missing key yields an empty set, so nothing is cleared.
     */
    override fun clearAllSyncTimes(applicationContext: Context) {
        (applicationContext.getSharedPreferences("EtsyCurrentUserMeta", Context.MODE_PRIVATE)
            .getStringSet("currentusers", null)?.map { Account(it, applicationContext.getString(R.string.authenticator_account_type)) }?.toSet() ?: setOf())
            .forEach { account ->

                val userPreferences = UserPreferences(BaseApplication.getInstance())
                userPreferences.cachedUserId = account.name
                userPreferences.remove2("mostRecentSyncTsz")

                val completedPreferences = UserPreferences(BaseApplication.getInstance())
                completedPreferences.cachedUserId = account.name
                completedPreferences.remove2("completedSuccessfulSync")

                Logger.DEFAULT.logVerbose("Cleared last sync time and successful sync flag")
            }
    }


    /**
     * Writes an empty set instead of removing the key, so getAccounts afterwards returns an empty
     * array.
     */
    override fun clearAccounts(applicationContext: Context) {
        applicationContext
            .getSharedPreferences("EtsyCurrentUserMeta", Context.MODE_PRIVATE)
            .edit()
            .putStringSet(
                "currentusers",
                setOf<Account>().map { it.name }.toSet()
            )
            .apply()
    }

    override fun getAccounts(applicationContext: Context): Array<Account> {
        return (applicationContext
            .getSharedPreferences("EtsyCurrentUserMeta", Context.MODE_PRIVATE)
            .getStringSet("currentusers", null)?.map { Account(it, applicationContext.getString(R.string.authenticator_account_type)) }?.toSet() ?: setOf())
            .toTypedArray()
    }

    /**
     * Unlike addCurrentAccount, there is no sign-in check here. A null current id matches no
     * stored name, so every stored account is kept.
     */
    override fun removeCurrentAccount(applicationContext: Context) {
        val userName = getCurrentAccountId()
        EtsyAccountStore(applicationContext)
            .let { accountStore ->
                accountStore.setAccounts(
                    accountStore.getAccounts()
                        .filter { account -> account.name != userName }
                        .toSet()
                )

                val userPreferences = UserPreferences(BaseApplication.getInstance())
                userPreferences.cachedUserId = userName
                userPreferences.remove2("mostRecentSyncTsz")
                val completedPreferences = UserPreferences(BaseApplication.getInstance())
                completedPreferences.cachedUserId = userName
                completedPreferences.remove2("completedSuccessfulSync")

                Logger.DEFAULT.logVerbose("Cleared last sync time and successful sync flag")
            }
    }

    override fun onSessionReady(applicationContext: Context) {
        addCurrentAccount(applicationContext)
    }

    override fun addCurrentAccount(applicationContext: Context) {
        val featureFlags = ServiceLocator.featureFlags
        // check throws IllegalStateException when no one is signed in, and require below throws
        // IllegalArgumentException for a null or blank id; onSessionReady passes both exceptions
        // on to its caller.
        check(featureFlags.isSignedIn()) {
            "No account signed in for sync"
        }

        val userName = getCurrentAccountId()
        require(!userName.isNullOrBlank()) {
            "No user login name in shared preferences to use with account."
        }

        val account = Account(userName, BaseApplication.getInstance().getString(R.string.authenticator_account_type))
        // The plus is a set union, so re-adding an account that is already stored leaves the list
        // unchanged, since Account equality compares name and type.
        EtsyAccountStore(BaseApplication.getInstance())
            .let { accountStore ->
                accountStore.setAccounts(accountStore.getAccounts() + account)
            }
    }
}
