/*
 * Dagger factory that builds a new TaxonomyRepository on every get() call. It pulls the session,
 * the taxonomy API, the Graphite client and the config map from their providers at that moment.
 * Nothing is cached here, so what each call receives depends on how the providers are scoped.
 */
package app.listing.onboarding;

import app.config.ConfigMap;
import app.etsy.di.Session;
import p.h.a.d.p0.y.timing.GraphiteClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory {
  public final Provider<Session> sessionProvider;

  public final Provider<TaxonomyApi> apiProvider;

  public final Provider<GraphiteClient> analyticsProvider;

  public final Provider<ConfigMap> preferencesProvider;

  public OnboardingViewModelFactory(
      Provider<Session> sessionProvider,
      Provider<TaxonomyApi> apiProvider,
      Provider<GraphiteClient> analyticsProvider,
      Provider<ConfigMap> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new TaxonomyRepository(
        sessionProvider.get(), apiProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }
}
