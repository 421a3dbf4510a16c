package app.dashboard.tellero;

import app.config.ConfigMap;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TelleroEligibility from the ConfigMap on each get(). Nothing is cached here.
 */
public final class TelleroEligibilityFactory implements Factory<TelleroEligibility> {
    public final Provider<ConfigMap> configMapProvider;

    public TelleroEligibilityFactory(Provider<ConfigMap> configMapProvider) {
        this.configMapProvider = configMapProvider;
    }

    @Override
    public TelleroEligibility get() {
        return new TelleroEligibility(configMapProvider.get());
    }
}
