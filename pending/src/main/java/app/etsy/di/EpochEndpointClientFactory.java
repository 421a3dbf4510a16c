package app.etsy.di;

import q.b.b;

import t.a.a;

/**
 * Creates a new EpochEndpointClient from the injected EpochEndpoint on each call.
 */
public final class EpochEndpointClientFactory implements b {
    public final a<EpochEndpoint> delegate;

    public EpochEndpointClientFactory(a<EpochEndpoint> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Nothing is cached. Each call constructs another client over delegate.get().
        return new EpochEndpointClient(this.delegate.get());
    }
}
