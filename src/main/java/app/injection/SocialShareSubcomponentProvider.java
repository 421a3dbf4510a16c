/*
 * Each get call returns a new SocialShareActivitySubcomponentFactory, made as an inner instance of
 * the held AppComponent.SocialShareActivitySubcomponentImpl.
 */
package app.injection;

public class SocialShareSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.SocialShareActivitySubcomponentImpl
      socialShareActivitySubcomponentImpl;

  public SocialShareSubcomponentProvider(
      AppComponent.SocialShareActivitySubcomponentImpl
          socialShareActivitySubcomponentImpl) {
    this.socialShareActivitySubcomponentImpl = socialShareActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // Every call builds a distinct factory bound to the same enclosing instance, with null as its
    // only argument.
    return socialShareActivitySubcomponentImpl.new SocialShareActivitySubcomponentFactory(null);
  }
}
