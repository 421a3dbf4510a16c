package app.etsy.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new EpochProvider from the injected EpochEndpoint on each call.
 */
public final class EpochEndpointClientFactory implements Factory {
    public final Provider<EpochEndpoint> delegate;

    public EpochEndpointClientFactory(Provider<EpochEndpoint> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Nothing is cached. Each call constructs another client over delegate.get().
        return new EpochProvider(this.delegate.get());
    }
}
