package app.address.factory;

import app.config.ConfigMap;

/**
 * Each call builds a new ConfigHolder from the provider's current value.
 */
public final class CountryAdapterFactory implements q.b.b {
    public final t.a.a<ConfigMap> contextProvider;

    public CountryAdapterFactory(t.a.a<ConfigMap> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new ConfigHolder(this.contextProvider.get());
    }
}
