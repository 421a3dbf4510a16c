/*
 * Raw Dagger factory for ShopListingsViewModel that keeps three providers, asks each of them on
 * every get(), and returns the new model as Object.
 */
package app.shopedit.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.convo.factory.SchedulerProvider;
import app.sync.ShopInfoCache;

public final class ShopListingsViewModelProvider implements Factory {

    /**
     * Supplies the ShopListingsRepository that goes first into the view model.
     */
    public final Provider<ShopListingsRepository> presenterProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Supplies the ShopInfoCache that goes third into the view model.
     */
    public final Provider<ShopInfoCache> sessionProvider;

    /**
     * provider, provider2 and provider3 map, in that order, to the repository, scheduler and cache
     * fields.
     */
    public ShopListingsViewModelProvider(Provider<ShopListingsRepository> provider, Provider<SchedulerProvider> provider2, Provider<ShopInfoCache> provider3) {
        this.presenterProvider = provider;
        this.schedulerProvider = provider2;
        this.sessionProvider = provider3;
    }

    @Override
    public Object get() {
        // Builds a new ShopListingsViewModel on each get. Arguments go in this order: repository,
        // scheduler, shop info cache.
        return new ShopListingsViewModel(this.presenterProvider.get(), this.schedulerProvider.get(), this.sessionProvider.get());
    }
}
