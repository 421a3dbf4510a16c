/*
 * Builds a new TimeZoneRepository on each get call. It pulls the endpoint, scheduler provider,
 * logger and config map from their providers at that moment, not at construction.
 */
package app.timezone.di;

import com.etsy.android.lib.requests.apiv3.timezone.TimeZoneEndpoint;

import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.log.Logger;

public final class TimeZoneRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<TimeZoneEndpoint> endpointProvider;

  public final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  public final javax.inject.Provider<Logger> loggerProvider;

  public final javax.inject.Provider<ConfigMap> configMapProvider;

  public TimeZoneRepositoryFactory(javax.inject.Provider<TimeZoneEndpoint> endpointProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ConfigMap> configMapProvider) {
    this.endpointProvider = endpointProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.configMapProvider = configMapProvider;
  }

  @Override
  public Object get() {
    // Each get queries all four providers again, so whether two repositories share a dependency
    // depends on what those providers return, not on this factory.
    return new TimeZoneRepository(endpointProvider.get(), schedulerProvider.get(), loggerProvider.get(), configMapProvider.get());
  }
}
