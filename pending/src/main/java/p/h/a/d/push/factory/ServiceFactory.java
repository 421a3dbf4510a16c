package p.h.a.d.push.factory;

import app.config.ConfigMap;

import q.b.b;

import t.a.a;

/**
 * Builds a new PushRegistrationRetry from the ConfigMap on every get() call.
 */
public final class ServiceFactory implements b {
    public final a<ConfigMap> repositoryProvider;

    public ServiceFactory(a<ConfigMap> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        a<ConfigMap> repositoryProvider = this.repositoryProvider;
        return new PushRegistrationRetry(repositoryProvider.get());
    }
}
