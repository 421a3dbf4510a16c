/*
 * Builds a new AboutVideoRepository on each get() around an AboutVideoEndpoint from its provider;
 * the raw Factory returns it as Object.
 */
package app.shop.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutVideoRepositoryProvider implements Factory {
    public final Provider<AboutVideoEndpoint> endpointProvider;

    public AboutVideoRepositoryProvider(Provider<AboutVideoEndpoint> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        return new AboutVideoRepository(endpointProvider.get());
    }
}
