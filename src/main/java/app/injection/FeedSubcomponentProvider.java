/*
 * Each get call returns a new FeedActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent.ActivityComponent.
 */
package app.injection;

public class FeedSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ActivityComponent activityComponent;

  public FeedSubcomponentProvider(AppComponent.ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    // No caching, so each call gives a distinct factory.
    return activityComponent.new FeedActivitySubcomponentFactory(null);
  }
}
