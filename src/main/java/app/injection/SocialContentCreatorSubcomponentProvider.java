/*
 * Each get call returns a new SocialContentCreatorActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.SocialContentCreatorActivitySubcomponentImpl.
 */
package app.injection;

public class SocialContentCreatorSubcomponentProvider implements javax.inject.Provider {
  /**
   * This enclosing instance is set once, and every factory that get creates is bound to it.
   */
  public final AppComponent.SocialContentCreatorActivitySubcomponentImpl
      socialContentCreatorActivitySubcomponentImpl;

  public SocialContentCreatorSubcomponentProvider(
      AppComponent.SocialContentCreatorActivitySubcomponentImpl
          socialContentCreatorActivitySubcomponentImpl) {
    this.socialContentCreatorActivitySubcomponentImpl =
        socialContentCreatorActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // The qualified new requires this field to be non-null, and null is the factory's only
    // argument.
    return socialContentCreatorActivitySubcomponentImpl.new SocialContentCreatorActivitySubcomponentFactory(null);
  }
}
