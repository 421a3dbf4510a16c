/*
 * A Dagger factory that builds a new ShopEditRequestBuilder on every get call, around the
 * ShopDetailsApi its provider yields at that call.
 */
package app.shop.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopEditRequestBuilderProvider implements Factory<ShopEditRequestBuilder> {
    public final Provider<ShopDetailsApi> endpointProvider;

    public ShopEditRequestBuilderProvider(Provider<ShopDetailsApi> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public ShopEditRequestBuilder get() {
        return new ShopEditRequestBuilder(endpointProvider.get());
    }
}
