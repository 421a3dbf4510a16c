package app.analytics.di

import app.config.ConfigMap
import androidx.work.WorkManager

/**
 * Schedules the periodic analytics upload: holds the config map, which gives the upload interval,
 * and the work manager the upload work is queued on.
 */
class EventLogger(
    @JvmField val configMap: ConfigMap,
    @JvmField val workManager: WorkManager
)
