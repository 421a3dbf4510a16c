package app.timezone.di;

import android.content.Context;

/**
 * Creates a new UserPreferences on every get(); nothing is cached here.
 */
public final class UserPreferencesFactory implements q.b.b {
  public final t.a.a<Context> contextProvider;

  public UserPreferencesFactory(t.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new UserPreferences(contextProvider.get());
  }
}
