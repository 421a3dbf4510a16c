/*
 * Each get call returns a new ShopAnnouncementActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.ServiceComponent.
 */
package app.injection;

public class ShopAnnouncementSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ServiceComponent serviceComponent;

  public ShopAnnouncementSubcomponentProvider(AppComponent.ServiceComponent serviceComponent) {
    this.serviceComponent = serviceComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, and null is the only argument.
    return serviceComponent.new ShopAnnouncementActivitySubcomponentFactory(null);
  }
}
