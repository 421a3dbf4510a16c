package app.timezone.di;

import com.etsy.android.lib.requests.apiv3.timezone.TimeZoneEndpoint;

import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.log.Logger;

/**
 * Resolves all four providers on every get(), so each call builds a new TimeZoneRepository.
 */
public final class TimeZoneRepositoryFactory implements q.b.b {
  public final t.a.a<TimeZoneEndpoint> endpointProvider;

  public final t.a.a<SchedulerProvider> analyticsProvider;

  public final t.a.a<Logger> locationProvider;

  public final t.a.a<ConfigMap> sessionProvider;

  public TimeZoneRepositoryFactory(t.a.a<TimeZoneEndpoint> endpointProvider,
      t.a.a<SchedulerProvider> analyticsProvider, t.a.a<Logger> locationProvider,
      t.a.a<ConfigMap> sessionProvider) {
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
