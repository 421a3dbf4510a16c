package app.shop.edit;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PoliciesViewModel; the repository is passed first and the scheduler provider
 * second, matching the constructor.
 */
public final class PoliciesViewModelProvider implements Factory<PoliciesViewModel> {
    public final Provider<PoliciesRepository> firstProvider;
    public final Provider<SchedulerProvider> secondProvider;

    public PoliciesViewModelProvider(Provider<PoliciesRepository> firstProvider, Provider<SchedulerProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public PoliciesViewModel get() {
        return new PoliciesViewModel(firstProvider.get(), secondProvider.get());
    }
}
