/*
 * Builds a new ReceiptPaymentRepository on each get call around the ReceiptPaymentEndpoint its
 * provider currently returns, keeping nothing between calls.
 */
package app.order.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRepositoryFactory implements Factory {
  public final Provider<ReceiptPaymentEndpoint> endpointProvider;

  public ReceiptRepositoryFactory(Provider<ReceiptPaymentEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Object get() {
    return new ReceiptPaymentRepository(endpointProvider.get());
  }
}
