package app.listing.onboarding;

import app.config.ConfigMap;
import app.etsy.di.Session;
import p.h.a.d.p0.y.timing.GraphiteClient;

import q.b.b;

import t.a.a;

/**
 * Builds a new OnboardingViewModel on every get(), reading each dependency from its provider at
 * that moment. The argument order must match the view model constructor.
 */
public final class OnboardingViewModelFactory implements b {
  public final a<Session> sessionProvider;

  public final a<TaxonomyApi> apiProvider;

  public final a<GraphiteClient> analyticsProvider;

  public final a<ConfigMap> preferencesProvider;

  public OnboardingViewModelFactory(
      a<Session> sessionProvider,
      a<TaxonomyApi> apiProvider,
      a<GraphiteClient> analyticsProvider,
      a<ConfigMap> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new OnboardingViewModel(
        sessionProvider.get(), apiProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }
}
