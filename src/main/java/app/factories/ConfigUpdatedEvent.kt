/*
 * A value event that pairs an AppConfig with whether it came from the first fetch.
 */
package app.factories

import app.config.AppConfig

data class ConfigUpdatedEvent(val config: AppConfig, val isFirstFetch: Boolean)
