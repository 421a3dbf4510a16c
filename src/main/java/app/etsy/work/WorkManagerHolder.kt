/*
 * Open wrapper that exposes the given WorkManager as workManager.
 */
package app.etsy.work

import androidx.work.WorkManager

open class WorkManagerHolder(val workManager: WorkManager)
