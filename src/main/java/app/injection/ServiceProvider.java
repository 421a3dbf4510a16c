/*
 * Exposes the ConfigMap read from the configMap field of the AppConfig that the dependency
 * provider returns, once an AppModule is confirmed present.
 */
package app.injection;

import app.di.network.AppModule;

import app.config.AppConfig;
import app.config.ConfigMap;

public final class ServiceProvider implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppConfig> dependency;

    public ServiceProvider(AppModule module, javax.inject.Provider<AppConfig> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The AppConfig is fetched before the module check; with a module present, a null
        // AppConfig throws NullPointerException at the field read and a null configMap fails at
        // the check below with the message.
        AppConfig appConfig = dependency.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        ConfigMap configReader = appConfig.configMap;
        dagger.internal.Preconditions.checkNotNull(configReader, "Cannot return null from a non-@Nullable @Provides method");
        return configReader;
    }
}
