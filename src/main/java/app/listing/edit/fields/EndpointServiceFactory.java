/*
 * Dagger factory that builds the ProductionPartnersEndpoint service by taking the V3 Moshi
 * Retrofit from the configured Retrofit provider and creating the interface from it.
 */
package app.listing.edit.fields;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointServiceFactory implements Factory {
  public final PartnersHolder moduleInstance;

  public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public EndpointServiceFactory(PartnersHolder moduleInstance,
      Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.moduleInstance = moduleInstance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ConfiguredV3MoshiRetrofit configuredRetrofit = retrofitProvider.get();
    // Creates the endpoint service from the configured Retrofit instance
    ProductionPartnersEndpoint endpoint = (ProductionPartnersEndpoint) configuredRetrofit.getV3moshiRetrofit().create(ProductionPartnersEndpoint.class);
    // If create returned null, this throws a NullPointerException with this message, as Dagger
    // requires of a provides method not marked nullable.
    dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
