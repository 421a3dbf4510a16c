/*
 * When clicked, deletes stored logs off the main thread and reports in a toast how many were
 * removed.
 */
package app.debug.settings

import com.etsy.android.soe.admin.SettingsFragment
import android.widget.Toast
import androidx.preference.Preference
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

class DeleteLogsClickListener(private val settingsFragment: SettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        settingsFragment.logStore.run {
            // deleteLogs runs on the fragment's io scheduler, and its count comes back on the main
            // thread, where the toast is built. For example, a count of 3 shows "Deleted 3 logs".
            Observable.fromCallable(Callable<Int> { deleteLogs() })
                    .subscribeOn(settingsFragment.schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Consumer<Int> { count ->
                                val context = settingsFragment.context ?: return@Consumer
                                // If the fragment was detached before the count arrived, the toast
                                // is skipped.
                                Toast.makeText(context,
                                        "Deleted $count logs",
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                    )
        }
        return true
    }
}
