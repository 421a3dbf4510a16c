package app.elk

import app.config.ConfigMap
import n.f0.p_2

/**
 * Holds the config map and work manager.
 */
class ElkLogDependencies(
    val configMap: ConfigMap,
    val workManager: p_2
)
