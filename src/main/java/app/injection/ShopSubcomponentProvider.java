/*
 * Each get call returns a new ShopActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent.
 */
package app.injection;

public class ShopSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public ShopSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ShopActivitySubcomponentFactory(null);
  }
}
