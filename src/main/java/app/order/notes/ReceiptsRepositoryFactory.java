/*
 * Wraps the ReceiptApi from its provider in a new ReceiptsRepository on every get call; this
 * factory keeps no repository.
 */
package app.order.notes;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class ReceiptsRepositoryFactory implements Factory {
    public final Provider<ReceiptApi> endpointProvider;

    public ReceiptsRepositoryFactory(Provider<ReceiptApi> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        return new ReceiptsRepository(endpointProvider.get());
    }
}
