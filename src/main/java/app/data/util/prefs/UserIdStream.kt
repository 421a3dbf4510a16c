package app.data.util.prefs

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable

/**
 * The numeric id of the signed-in account as a stream: the current id first, then each new one
 * as the stored current account changes. 0 stands for no signed-in account.
 */
class UserIdStream(context: Context) {

    private val preferences: SharedPreferences = context.applicationContext
            .getSharedPreferences("account-info-general-prefs-account", Context.MODE_PRIVATE)

    fun currentUserId(): Long = preferences.getString(KEY_CURRENT_ACCOUNT, null)?.toLongOrNull() ?: 0L

    fun observeUserId(): Observable<Long> = Observable.create<Long> { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_CURRENT_ACCOUNT) {
                emitter.onNext(currentUserId())
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(currentUserId())
    }.distinctUntilChanged()

    private companion object {
        const val KEY_CURRENT_ACCOUNT = "current_account"
    }
}
