package app.shop.about;

import q.b.b;

import t.a.a;

/**
 * Each get() wraps a freshly obtained endpoint in a new AboutVideoRepository.
 */
public final class VideoRepositoryProvider implements b {
    public final a<AboutVideoEndpoint> endpointProvider;

    public VideoRepositoryProvider(a<AboutVideoEndpoint> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        return new AboutVideoRepository(endpointProvider.get());
    }
}
