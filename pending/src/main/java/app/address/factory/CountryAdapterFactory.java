/*
 * Dagger factory whose get() calls the injected ConfigMap provider afresh on every call and wraps
 * the result in a new ConfigHolder.
 */
package app.address.factory;

import app.config.ConfigMap;

public final class CountryAdapterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigMap> contextProvider;

    public CountryAdapterFactory(javax.inject.Provider<ConfigMap> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new ConfigHolder(this.contextProvider.get());
    }
}
