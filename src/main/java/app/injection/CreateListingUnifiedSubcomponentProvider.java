/*
 * Each get call returns a new CreateListingUnifiedActivitySubcomponentFactory, made as an inner
 * instance of an AttributesOverviewActivitySubcomponentImpl.
 */
package app.injection;

public class CreateListingUnifiedSubcomponentProvider implements javax.inject.Provider {
  /**
   * This enclosing instance is fixed at construction, and every factory from get is tied to it.
   */
  public final AppComponent.AttributesOverviewActivitySubcomponentImpl
      attributesOverviewActivitySubcomponentImpl;

  public CreateListingUnifiedSubcomponentProvider(
      AppComponent.AttributesOverviewActivitySubcomponentImpl
          attributesOverviewActivitySubcomponentImpl) {
    this.attributesOverviewActivitySubcomponentImpl =
        attributesOverviewActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // The qualified new needs a non-null enclosing instance, so a null field would throw
    // NullPointerException here.
    return attributesOverviewActivitySubcomponentImpl.new CreateListingUnifiedActivitySubcomponentFactory(null);
  }
}
