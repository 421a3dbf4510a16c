/*
 * A Dagger factory that builds a new PoliciesRepository on every get call, wrapping the
 * PoliciesApi its provider yields at that call.
 */
package app.shop.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliciesRepositoryProvider implements Factory<PoliciesRepository> {
    public final Provider<PoliciesApi> endpointProvider;

    public PoliciesRepositoryProvider(Provider<PoliciesApi> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public PoliciesRepository get() {
        return new PoliciesRepository(endpointProvider.get());
    }
}
