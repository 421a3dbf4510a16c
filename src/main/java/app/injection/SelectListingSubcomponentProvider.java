/*
 * Each get call returns a new SelectListingActivitySubcomponentFactory, made as an inner instance
 * of the held AppComponent, passing null.
 */
package app.injection;

public class SelectListingSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent appComponent;

  public SelectListingSubcomponentProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new SelectListingActivitySubcomponentFactory(null);
  }
}
