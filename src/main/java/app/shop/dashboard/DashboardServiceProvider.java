/*
 * A Dagger factory that builds a new DashboardService on each get call, from the ShopDashboardApi
 * its provider supplies at that moment.
 */
package app.shop.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardServiceProvider implements Factory {
  public final Provider<ShopDashboardApi> endpointProvider;

  public DashboardServiceProvider(Provider<ShopDashboardApi> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Object get() {
    return new DashboardService(endpointProvider.get());
  }
}
