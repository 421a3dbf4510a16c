/*
 * Holds a time zone endpoint, a scheduler provider, a logger and a config map as private
 * constructor values, and declares no methods.
 */
package app.timezone.di

import app.config.ConfigMap
import app.convo.factory.SchedulerProvider
import app.log.Logger
import com.etsy.android.lib.requests.apiv3.timezone.TimeZoneEndpoint

class TimeZoneRepository (
    private val timeZoneEndpoint: TimeZoneEndpoint,
    private val rxSchedulers: SchedulerProvider,
    private val log: Logger,
    private val configMap: ConfigMap
)
