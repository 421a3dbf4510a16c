package app.dashboard.tellero;

import app.config.ConfigMap;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TelleroEligibility from the ConfigMap on each get(). Nothing is cached here.
 */
public final class TelleroRepositoryFactory implements Factory<TelleroEligibility> {
    public final Provider<ConfigMap> apiProvider;

    public TelleroRepositoryFactory(Provider<ConfigMap> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public TelleroEligibility get() {
        return new TelleroEligibility(apiProvider.get());
    }
}
