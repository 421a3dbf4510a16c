/*
 * Supplies ConfigPreferences for injection: each get() call takes the current Context from its
 * provider and wraps it in a new ConfigPreferences, so every request gets its own instance.
 */
package app.di.network;

import android.content.Context;

import javax.inject.Provider;

import app.network.config.ConfigPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextHelperProvider implements Factory {
  public final StubHolder module;

  public final Provider<Context> contextProvider;

  public ContextHelperProvider(StubHolder module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    ConfigPreferences preferences = new ConfigPreferences(context);
    // The object was just constructed, so this non-null check never fails.
    return Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
  }
}
