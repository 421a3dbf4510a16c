/*
 * Each get call returns a new ResumeOnboardingActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.
 */
package app.injection;

public class ResumeOnboardingSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent appComponent;

  public ResumeOnboardingSubcomponentProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    // No instance is kept between calls.
    return appComponent.new ResumeOnboardingActivitySubcomponentFactory(null);
  }
}
