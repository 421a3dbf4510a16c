/*
 * Each get call returns a new OnboardingWelcomeActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.
 */
package app.injection;

public class OnboardingWelcomeSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public OnboardingWelcomeSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnboardingWelcomeActivitySubcomponentFactory(null);
  }
}
