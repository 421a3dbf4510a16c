/*
 * Dagger factory that builds a new UserPreferences on each get, passing it the current Context
 * from the provider.
 */
package app.timezone.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<UserPreferences> {
  public final Provider<Context> contextProvider;

  public UserPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return new UserPreferences(contextProvider.get());
  }
}
