/*
 * Dagger factory that makes a PushRegistrationRetry from the ConfigMap its provider supplies.
 */
package p.h.a.d.push.factory;

import app.config.ConfigMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRegistrationRetryFactory implements Factory {
    public final Provider<ConfigMap> configMapProvider;

    public PushRegistrationRetryFactory(Provider<ConfigMap> configMapProvider) {
        this.configMapProvider = configMapProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new instance and asks the provider again, so this factory caches
        // nothing itself.
        return new PushRegistrationRetry(configMapProvider.get());
    }
}
