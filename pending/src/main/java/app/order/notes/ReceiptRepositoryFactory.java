package app.order.notes;

import q.b.b;

import t.a.a;

public final class ReceiptRepositoryFactory implements b {
  public final a<ReceiptPaymentEndpoint> endpointProvider;

  public ReceiptRepositoryFactory(a<ReceiptPaymentEndpoint> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Object get() {
    // Returns a new ReceiptPaymentRepository on every get(), wrapping the endpoint fetched at that
    // moment.
    return new ReceiptPaymentRepository(endpointProvider.get());
  }
}
