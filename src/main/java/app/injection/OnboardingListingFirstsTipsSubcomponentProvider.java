/*
 * Each get call returns a new OnboardingListingFirstsTipsActivitySubcomponentFactory, made as an
 * inner instance of the held AppComponent.
 */
package app.injection;

public class OnboardingListingFirstsTipsSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public OnboardingListingFirstsTipsSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnboardingListingFirstsTipsActivitySubcomponentFactory(null);
  }
}
