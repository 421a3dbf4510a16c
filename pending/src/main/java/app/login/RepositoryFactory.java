package app.login;

import app.config.ConfigMap;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.etsy.di.Session;

import q.b.b;

import t.a.a;

/**
 * Builds ExternalAccountDependencies from config, session, GraphiteClient and the
 * ExternalAccountEndpoint type that RetrofitApiFactory provides.
 */
public final class RepositoryFactory implements b {
    public final a<ConfigMap> contextProvider;
    public final a<Session> localeProvider;
    public final a<ExternalAccountEndpoint> serviceProvider;
    public final a<GraphiteClient> settingsProvider;

    public RepositoryFactory(a<ConfigMap> contextProvider, a<Session> localeProvider, a<GraphiteClient> settingsProvider, a<ExternalAccountEndpoint> serviceProvider) {
        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        a<ConfigMap> contextProvider = this.contextProvider;
        a<Session> localeProvider = this.localeProvider;
        a<GraphiteClient> settingsProvider = this.settingsProvider;
        a<ExternalAccountEndpoint> serviceProvider = this.serviceProvider;
        // The order is ConfigMap, Session, GraphiteClient, endpoint. The field names do not
        // describe their types.
        return new ExternalAccountDependencies(contextProvider.get(), localeProvider.get(), settingsProvider.get(), serviceProvider.get());
    }
}
