package app.listing.edit.fields;

import app.network.config.ConfiguredV3MoshiRetrofit;

import q.b.b;

import t.a.a;

public final class EndpointServiceFactory implements b {
  public final PartnersHolder moduleInstance;

  public final a<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public EndpointServiceFactory(PartnersHolder moduleInstance,
      a<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.moduleInstance = moduleInstance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Every get() creates a new endpoint. The cast relies on Retrofit returning an implementation
    // of the interface class it is given.
    ConfiguredV3MoshiRetrofit configuredRetrofit = retrofitProvider.get();
    // Creates the endpoint service from the configured Retrofit instance
    ProductionPartnersEndpoint endpoint = (ProductionPartnersEndpoint) configuredRetrofit.retrofit.b(ProductionPartnersEndpoint.class);
    p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
