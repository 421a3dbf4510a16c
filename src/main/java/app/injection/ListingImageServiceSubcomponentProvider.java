/*
 * Each get call returns a new ListingImageServiceSubcomponentFactory, made as an inner instance of
 * the held AppComponent.ServiceComponent.
 */
package app.injection;

public class ListingImageServiceSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ServiceComponent component;

  public ListingImageServiceSubcomponentProvider(AppComponent.ServiceComponent serviceComponent) {
    this.component = serviceComponent;
  }

  @Override
  public Object get() {
    // No caching, so each call returns a distinct factory.
    return component.new ListingImageServiceSubcomponentFactory(null);
  }
}
