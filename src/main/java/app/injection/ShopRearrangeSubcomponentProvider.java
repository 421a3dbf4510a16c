/*
 * Each get call returns a new ShopRearrangeSubcomponentFactory, made as an inner instance of the
 * held AppComponent.ShopRearrangeComponent.
 */
package app.injection;

public class ShopRearrangeSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ShopRearrangeComponent shopRearrangeComponent;

  public ShopRearrangeSubcomponentProvider(
      AppComponent.ShopRearrangeComponent shopRearrangeComponent) {
    this.shopRearrangeComponent = shopRearrangeComponent;
  }

  @Override
  public Object get() {
    // The enclosing component is fixed at construction, and null is the factory's only argument.
    return shopRearrangeComponent.new ShopRearrangeSubcomponentFactory(null);
  }
}
