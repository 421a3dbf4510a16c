package app.elk

import app.config.ConfigMap
import androidx.work.WorkManager

/**
 * Holds the config map and work manager.
 */
class ElkLogDependencies(
    val configMap: ConfigMap,
    val workManager: WorkManager
)
