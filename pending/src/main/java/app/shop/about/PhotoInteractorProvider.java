package app.shop.about;

import android.content.Context;

import app.convo.factory.SchedulerProvider;

import q.b.b;

import t.a.a;

/**
 * Each get() builds a new ShopAboutViewModel from a Context, the schedulers and the
 * AboutPhotoRepository that presenterProvider supplies.
 */
public final class PhotoInteractorProvider implements b {
    public final a<Context> contextProvider;
    public final a<SchedulerProvider> configProvider;
    public final a<AboutPhotoRepository> presenterProvider;

    public PhotoInteractorProvider(
        a<Context> contextProvider,
        a<SchedulerProvider> configProvider,
        a<AboutPhotoRepository> presenterProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new ShopAboutViewModel(contextProvider.get(), configProvider.get(), presenterProvider.get());
    }
}
