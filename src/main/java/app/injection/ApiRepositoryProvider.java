/*
 * Dagger factory that, on every get call, wraps the current ConfigMap in a new
 * ConfigMapHostnameProvider and returns it.
 */
package app.injection;

import app.di.network.AppModule;

import app.config.ConfigMap;
import app.network.config.ConfigMapHostnameProvider;

public final class ApiRepositoryProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final javax.inject.Provider<ConfigMap> repositoryProvider;

  public ApiRepositoryProvider(AppModule module, javax.inject.Provider<ConfigMap> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // The ConfigMap provider is queried on each call, so each result wraps whatever ConfigMap the
    // provider supplies at that moment.
    ConfigMap configMap = repositoryProvider.get();
    ConfigMapHostnameProvider hostnameProvider = new ConfigMapHostnameProvider(configMap);
    // This throws NullPointerException with the given message if the value is null, and a freshly
    // constructed object never is.
    dagger.internal.Preconditions.checkNotNull(hostnameProvider, "Cannot return null from a non-@Nullable @Provides method");
    return hostnameProvider;
  }
}
