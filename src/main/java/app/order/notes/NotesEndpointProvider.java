/*
 * Supplies an OrderNotesEndpoint: every get call pulls the configured v2 Moshi Retrofit from the
 * provider and lets it create the endpoint interface.
 */
package app.order.notes;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesEndpointProvider implements Factory {
    public final OrderNotesEndpointModule module;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public NotesEndpointProvider(OrderNotesEndpointModule module,
                                 Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ConfiguredV2MoshiRetrofit configuredRetrofit = retrofitProvider.get();
        OrderNotesEndpoint endpoint =
                (OrderNotesEndpoint) configuredRetrofit.getV2moshiRetrofit().create(OrderNotesEndpoint.class);
        // A null result stops here with a NullPointerException carrying this message instead of
        // reaching the classes that inject the endpoint.
        Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
