/*
 * Builds a new UserSessionManager on each get call from the session, context, user repository,
 * scheduler provider and shop currency. Each one is fetched from its own provider when get runs.
 * The class implements the raw Factory type, so get returns Object and callers must cast the
 * result.
 */
package app.user.session;

import android.content.Context;

import app.convo.factory.SchedulerProvider;
import app.etsy.di.Session;
import app.currency.ShopCurrency;
import app.resources.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionManagerProvider implements Factory {
  public final Provider<Session> sessionProvider;

  public final Provider<Context> contextProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<ShopCurrency> shopCurrencyProvider;

  public UserSessionManagerProvider(Provider<Session> sessionProvider, Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ShopCurrency> shopCurrencyProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.shopCurrencyProvider = shopCurrencyProvider;
  }

  @Override
  public Object get() {
    // The providers are called left to right in constructor order; an exception from any of them
    // ends get before the manager is made.
    UserSessionManager instance = new UserSessionManager(sessionProvider.get(), contextProvider.get(), userRepositoryProvider.get(), schedulerProviderProvider.get(), shopCurrencyProvider.get());
    return instance;
  }
}
