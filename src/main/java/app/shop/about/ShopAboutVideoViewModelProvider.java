/*
 * Dagger factory that wires a ShopAboutVideoViewModel to its schedulers and its
 * AboutVideoRepository.
 */
package app.shop.about;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ShopAboutVideoViewModel, passing the scheduler provider first and the
 * repository second.
 */
public final class ShopAboutVideoViewModelProvider implements Factory {
    /**
     * Supplies the SchedulerProvider, whatever the field name suggests.
     */
    public final Provider<SchedulerProvider> configProvider;
    public final Provider<AboutVideoRepository> repositoryProvider;

    public ShopAboutVideoViewModelProvider(
        Provider<SchedulerProvider> configProvider,
        Provider<AboutVideoRepository> repositoryProvider
    ) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The raw Factory type makes get() return Object, so a caller must cast the result to
        // ShopAboutVideoViewModel.
        return new ShopAboutVideoViewModel(configProvider.get(), repositoryProvider.get());
    }
}
