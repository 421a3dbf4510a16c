/*
 * Each get call returns a new ShopOccasionSettingsActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.ServiceComponent.
 */
package app.injection;

public class ShopOccasionSettingsSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ServiceComponent serviceComponent;

  public ShopOccasionSettingsSubcomponentProvider(AppComponent.ServiceComponent serviceComponent) {
    this.serviceComponent = serviceComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, and null is the factory's only argument.
    return serviceComponent.new ShopOccasionSettingsActivitySubcomponentFactory(null);
  }
}
