package p.h.a.d.push.factory;

import app.config.ConfigMap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PushRegistrationRetry from the ConfigMap on every get() call.
 */
public final class ServiceFactory implements Factory {
    public final Provider<ConfigMap> repositoryProvider;

    public ServiceFactory(Provider<ConfigMap> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        Provider<ConfigMap> repositoryProvider = this.repositoryProvider;
        return new PushRegistrationRetry(repositoryProvider.get());
    }
}
