/*
 * Raw Dagger Factory with no type argument, so get() is typed as Object and callers cast the
 * result; the endpoint is fetched from the provider on each call.
 */
package app.shopedit.home;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get wraps the current endpoint in a new ShopListingsRepository.
 */
public final class ShopListingsRepositoryProvider implements Factory {
    public final Provider<ShopListingsViewEndpoint> provider;

    public ShopListingsRepositoryProvider(Provider<ShopListingsViewEndpoint> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ShopListingsViewEndpoint stub = this.provider.get();
        return new ShopListingsRepository(stub);
    }
}
