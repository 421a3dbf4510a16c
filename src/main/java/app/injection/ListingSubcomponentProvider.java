/*
 * Each get call returns a new ListingSubcomponentFactory, made as an inner instance of the held
 * AppComponent.FeedPanelessActivitySubcomponentImpl stored in module.
 */
package app.injection;

public class ListingSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FeedPanelessActivitySubcomponentImpl module;
  public ListingSubcomponentProvider(AppComponent.FeedPanelessActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.new ListingSubcomponentFactory(null);
  }
}
