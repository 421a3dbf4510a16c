/*
 * Each get call returns a new ShopInventoryActivitySubcomponentFactory, made as an inner instance
 * of the held AppComponent.ServiceComponent.
 */
package app.injection;

public class ActivitySubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ServiceComponent component;

  public ActivitySubcomponentProvider(AppComponent.ServiceComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Nothing is cached, so repeated calls give distinct factories.
    return component.new ShopInventoryActivitySubcomponentFactory(null);
  }
}
