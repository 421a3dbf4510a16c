/*
 * Flushes buffered logs, then schedules a one-off upload worker that runs only with a network
 * connection.
 */
package app.debug.settings

import com.etsy.android.soe.admin.SettingsFragment
import androidx.preference.Preference
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.etsy.android.lib.logger.elk.uploading.ElkLogUploadWorker
import java.util.concurrent.TimeUnit

class UploadLogsClickListener(private val settingsFragment: SettingsFragment) : Preference.OnPreferenceClickListener {
    @Override
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Flushing comes first, so pending logs are written out before the upload is scheduled.
        settingsFragment.logFlusher.flush()
        settingsFragment.elkLogDependencies.workManager.beginUniqueWork(
                "analytics_one_time",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(ElkLogUploadWorker::class.java).apply {
                    setConstraints(Constraints.Builder().apply { setRequiredNetworkType(NetworkType.CONNECTED) }.build())
                    // Failed runs are retried with exponential backoff that starts at 10 seconds,
                    // so about 10, then 20, then 40 seconds.
                    setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                }.build()
        ).enqueue()
        return false
    }
}
