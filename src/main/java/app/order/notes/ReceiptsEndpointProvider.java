/*
 * Supplies the ReceiptApi endpoint: get fetches the configured v2 Moshi Retrofit and asks it to
 * create an implementation of that interface.
 */
package app.order.notes;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsEndpointProvider implements Factory {
    public final ReceiptsEndpointModule module;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public ReceiptsEndpointProvider(ReceiptsEndpointModule module,
                                    Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ConfiguredV2MoshiRetrofit configuredRetrofit = retrofitProvider.get();
        ReceiptApi endpoint = (ReceiptApi) configuredRetrofit.getV2moshiRetrofit().create(ReceiptApi.class);
        // Fails fast with a NullPointerException carrying this message if create produced null,
        // instead of passing null on to ReceiptsRepositoryFactory.
        Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
