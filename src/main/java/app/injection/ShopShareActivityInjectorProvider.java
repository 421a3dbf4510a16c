/*
 * Each get call returns a new CreateInListingActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.ShopShareActivityInjector.
 */
package app.injection;

public class ShopShareActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponent.ShopShareActivityInjector shopShareActivityInjector;

  public ShopShareActivityInjectorProvider(
      AppComponent.ShopShareActivityInjector shopShareActivityInjector) {
    this.shopShareActivityInjector = shopShareActivityInjector;
  }

  @Override
  public Object get() {
    // Every call builds a distinct factory tied to the same injector, passing null.
    return shopShareActivityInjector.new CreateInListingActivitySubcomponentFactory(null);
  }
}
