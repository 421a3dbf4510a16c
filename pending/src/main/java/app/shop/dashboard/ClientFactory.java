package app.shop.dashboard;

import q.b.b;

import t.a.a;

public final class ClientFactory implements b {
  public final a<ShopDashboardApi> endpointProvider;

  public ClientFactory(a<ShopDashboardApi> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Object get() {
    // A new DashboardService is built around the endpoint on every get().
    return new DashboardService(endpointProvider.get());
  }
}
