/*
 * A Dagger factory for PoliciesViewModel. Each get call draws a PoliciesRepository and a
 * SchedulerProvider from its two providers and builds a new view model from them.
 */
package app.shop.edit;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliciesViewModelProvider implements Factory<PoliciesViewModel> {
    public final Provider<PoliciesRepository> policiesRepositoryProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public PoliciesViewModelProvider(Provider<PoliciesRepository> policiesRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.policiesRepositoryProvider = policiesRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public PoliciesViewModel get() {
        // The arguments follow the constructor's order: the repository first, then the scheduler.
        return new PoliciesViewModel(policiesRepositoryProvider.get(), schedulerProvider.get());
    }
}
