/*
 * Supplies a DefaultConfig built from ConfigDefaults.primary and ConfigDefaults.secondary, but
 * only once the AppModule given at construction is confirmed non-null.
 */
package app.injection;

import app.di.network.AppModule;

import app.account.ConfigDefaults;
import app.config.DefaultConfig;

public final class DefaultConfigProvider implements dagger.internal.Factory {
    public final AppModule module;

    public DefaultConfigProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // Each call to get builds a fresh DefaultConfig, so this factory never hands the same
        // instance out twice.
        DefaultConfig defaultConfig = new DefaultConfig(ConfigDefaults.primary, ConfigDefaults.secondary);
        dagger.internal.Preconditions.checkNotNull(defaultConfig, "Cannot return null from a non-@Nullable @Provides method");
        return defaultConfig;
    }
}
