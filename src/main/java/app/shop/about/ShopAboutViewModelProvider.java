/*
 * Dagger factory for ShopAboutViewModel. It stores only providers and defers every lookup to
 * get().
 */
package app.shop.about;

import android.content.Context;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ShopAboutViewModel from a Context, the schedulers and the
 * AboutPhotoRepository that aboutPhotoRepositoryProvider supplies.
 */
public final class ShopAboutViewModelProvider implements Factory {
    public final Provider<Context> contextProvider;
    /**
     * Its type is SchedulerProvider; the name says config, but it supplies the schedulers.
     */
    public final Provider<SchedulerProvider> configProvider;
    public final Provider<AboutPhotoRepository> aboutPhotoRepositoryProvider;

    public ShopAboutViewModelProvider(
        Provider<Context> contextProvider,
        Provider<SchedulerProvider> configProvider,
        Provider<AboutPhotoRepository> aboutPhotoRepositoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.aboutPhotoRepositoryProvider = aboutPhotoRepositoryProvider;
    }

    @Override
    public Object get() {
        // Declared as Object because the class implements the raw Factory, so a caller must cast
        // the result. A failure in any provider propagates before the view model is built.
        return new ShopAboutViewModel(contextProvider.get(), configProvider.get(), aboutPhotoRepositoryProvider.get());
    }
}
