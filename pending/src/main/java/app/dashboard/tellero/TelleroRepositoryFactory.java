package app.dashboard.tellero;

import app.config.ConfigReader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TelleroEligibility from the ConfigReader on each get(). Nothing is cached here.
 */
public final class TelleroRepositoryFactory implements Factory<TelleroEligibility> {
    public final Provider<ConfigReader> apiProvider;

    public TelleroRepositoryFactory(Provider<ConfigReader> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public TelleroEligibility get() {
        return new TelleroEligibility(apiProvider.get());
    }
}
