package app.etsy.di

import app.config.AppConfig
import app.factories.ConfigUpdatedEvent
import io.reactivex.functions.Function

/**
 * Maps each config update to the config it carries.
 */
object ConfigUpdateMapper : Function<ConfigUpdatedEvent, AppConfig> {
    override fun apply(event: ConfigUpdatedEvent): AppConfig = event.config
}
