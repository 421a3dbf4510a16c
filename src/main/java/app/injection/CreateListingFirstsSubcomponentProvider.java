/*
 * Each get call returns a new CreateListingFirstsActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.ActivityComponent.
 */
package app.injection;

public class CreateListingFirstsSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ActivityComponent activityComponent;

  public CreateListingFirstsSubcomponentProvider(AppComponent.ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    // Every call builds a distinct factory, and null is passed as its only argument.
    return activityComponent.new CreateListingFirstsActivitySubcomponentFactory(null);
  }
}
