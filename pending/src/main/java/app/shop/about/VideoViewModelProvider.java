package app.shop.about;

import app.convo.factory.SchedulerProvider;

import q.b.b;

import t.a.a;

/**
 * Each get() builds a new ShopAboutVideoViewModel, passing the scheduler provider first and the
 * repository second.
 */
public final class VideoViewModelProvider implements b {
    public final a<SchedulerProvider> configProvider;
    public final a<AboutVideoRepository> repositoryProvider;

    public VideoViewModelProvider(
        a<SchedulerProvider> configProvider,
        a<AboutVideoRepository> repositoryProvider
    ) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new ShopAboutVideoViewModel(configProvider.get(), repositoryProvider.get());
    }
}
