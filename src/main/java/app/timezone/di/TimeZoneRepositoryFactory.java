package app.timezone.di;

import com.etsy.android.lib.requests.apiv3.timezone.TimeZoneEndpoint;

import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.log.Logger;

/**
 * Resolves all four providers on every get(), so each call builds a new TimeZoneRepository.
 */
public final class TimeZoneRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<TimeZoneEndpoint> endpointProvider;

  public final javax.inject.Provider<SchedulerProvider> analyticsProvider;

  public final javax.inject.Provider<Logger> locationProvider;

  public final javax.inject.Provider<ConfigMap> sessionProvider;

  public TimeZoneRepositoryFactory(javax.inject.Provider<TimeZoneEndpoint> endpointProvider,
      javax.inject.Provider<SchedulerProvider> analyticsProvider, javax.inject.Provider<Logger> locationProvider,
      javax.inject.Provider<ConfigMap> sessionProvider) {
    this.endpointProvider = endpointProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    // Argument order must match TimeZoneRepository's constructor: endpoint, SchedulerProvider,
    // Logger, ConfigMap.
    return new TimeZoneRepository(endpointProvider.get(), analyticsProvider.get(), locationProvider.get(), sessionProvider.get());
  }
}
