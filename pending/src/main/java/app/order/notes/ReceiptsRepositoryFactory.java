package app.order.notes;

import q.b.b;

import t.a.a;

public final class ReceiptsRepositoryFactory implements b {
    public final a<ReceiptApi> endpointProvider;

    public ReceiptsRepositoryFactory(a<ReceiptApi> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        // Returns a new ReceiptsRepository on every get(), wrapping the API fetched at that
        // moment.
        return new ReceiptsRepository(endpointProvider.get());
    }
}
