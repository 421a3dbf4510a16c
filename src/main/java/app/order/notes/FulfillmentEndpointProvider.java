/*
 * Supplies a ReceiptPaymentEndpoint to the dependency graph: each get call fetches the configured
 * v2 Moshi Retrofit from its provider and has that Retrofit create the interface implementation.
 */
package app.order.notes;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FulfillmentEndpointProvider implements Factory {
  public final ReceiptPaymentEndpointModule module;
  public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

  public FulfillmentEndpointProvider(ReceiptPaymentEndpointModule module,
                                     Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ConfiguredV2MoshiRetrofit configuredRetrofit = retrofitProvider.get();
    ReceiptPaymentEndpoint endpoint =
            (ReceiptPaymentEndpoint) configuredRetrofit.getV2moshiRetrofit().create(ReceiptPaymentEndpoint.class);
    // checkNotNull throws a NullPointerException with this message if create returned null, so
    // dependants never receive a null endpoint.
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
