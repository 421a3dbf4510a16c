/*
 * A Dagger factory for SellerDetailsViewModel. Each get call draws a SchedulerProvider and a
 * ShopEditRequestBuilder from its two providers and builds a new view model with them.
 */
package app.shop.edit;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDetailsViewModelProvider implements Factory<SellerDetailsViewModel> {
    /**
     * Supplies the SchedulerProvider, which the view model takes as its first argument.
     */
    public final Provider<SchedulerProvider> endpointProvider;
    public final Provider<ShopEditRequestBuilder> shopEditRequestBuilderProvider;

    public SellerDetailsViewModelProvider(Provider<SchedulerProvider> endpointProvider, Provider<ShopEditRequestBuilder> shopEditRequestBuilderProvider) {
        this.endpointProvider = endpointProvider;
        this.shopEditRequestBuilderProvider = shopEditRequestBuilderProvider;
    }

    @Override
    public SellerDetailsViewModel get() {
        return new SellerDetailsViewModel(endpointProvider.get(), shopEditRequestBuilderProvider.get());
    }
}
