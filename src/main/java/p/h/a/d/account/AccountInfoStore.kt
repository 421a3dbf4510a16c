/*
 * Reads the current account string from the application context's private shared preferences on
 * every access, returning null when no value is stored.
 */
package p.h.a.d.account

import android.content.Context
import app.etsy.di.BaseApplication as MainApplication
import app.log.Logger

class AccountInfoStore(log: Logger)
{
    companion object {
        private const val ACCOUNT_KEY = "current_account"
        private const val PREFS_NAME = "account-info-general-prefs-account"
    }

    /**
     * Not cached: each get fetches the preferences again and rereads the key.
     */
    val currentAccount: String?
        get() = MainApplication.getInstance()
            .applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(ACCOUNT_KEY, null)
}
