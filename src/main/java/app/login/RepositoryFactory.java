/*
 * Dagger factory that builds a new ExternalAccountDependencies on each get() from four providers
 * and caches nothing between calls.
 */
package app.login;

import app.config.ConfigMap;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.etsy.di.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    /**
     * Field names do not match what they supply. contextProvider gives the ConfigMap,
     * localeProvider the Session, settingsProvider the GraphiteClient and serviceProvider the
     * ExternalAccountEndpoint.
     */
    public final Provider<ConfigMap> contextProvider;
    public final Provider<Session> localeProvider;
    public final Provider<ExternalAccountEndpoint> serviceProvider;
    public final Provider<GraphiteClient> settingsProvider;

    public RepositoryFactory(Provider<ConfigMap> contextProvider, Provider<Session> localeProvider, Provider<GraphiteClient> settingsProvider, Provider<ExternalAccountEndpoint> serviceProvider) {
        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        Provider<ConfigMap> contextProvider = this.contextProvider;
        Provider<Session> localeProvider = this.localeProvider;
        Provider<GraphiteClient> settingsProvider = this.settingsProvider;
        Provider<ExternalAccountEndpoint> serviceProvider = this.serviceProvider;
        // The ExternalAccountDependencies constructor is positional and takes ConfigMap, Session,
        // GraphiteClient, then ExternalAccountEndpoint. That is the constructor's parameter order,
        // not the field declaration order.
        return new ExternalAccountDependencies(contextProvider.get(), localeProvider.get(), settingsProvider.get(), serviceProvider.get());
    }
}
