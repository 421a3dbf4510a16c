/*
 * Each get call returns a new OnboardingReviewActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.
 */
package app.injection;

public class OnboardingReviewSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public OnboardingReviewSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnboardingReviewActivitySubcomponentFactory(null);
  }
}
