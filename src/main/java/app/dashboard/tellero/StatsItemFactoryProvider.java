/*
 * Wires the eligibility check into StatsItemFactory for dependency injection, keeping only the
 * provider and never a resolved eligibility.
 */
package app.dashboard.tellero;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a StatsItemFactory, built fresh on each get() from eligibility.
 */
public final class StatsItemFactoryProvider implements Factory<StatsItemFactory> {
    public final Provider<TelleroEligibility> eligibilityProvider;

    public StatsItemFactoryProvider(Provider<TelleroEligibility> eligibilityProvider) {
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public StatsItemFactory get() {
        // Eligibility is resolved on each call, so any sharing depends on eligibilityProvider.
        return new StatsItemFactory(eligibilityProvider.get());
    }
}
