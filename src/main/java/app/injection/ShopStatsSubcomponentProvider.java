/*
 * Each get call returns a new ShopStatsActivitySubcomponentFactory, made as an inner instance of
 * the held AppComponent.ShopStatsComponent.
 */
package app.injection;

public class ShopStatsSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ShopStatsComponent shopStatsComponent;

  public ShopStatsSubcomponentProvider(
      AppComponent.ShopStatsComponent shopStatsComponent) {
    this.shopStatsComponent = shopStatsComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, and null is the only argument.
    return shopStatsComponent.new ShopStatsActivitySubcomponentFactory(null);
  }
}
