/*
 * Each get call returns a new SocialShareIntroActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.
 */
package app.injection;

public class SocialShareIntroSubcomponentProvider implements javax.inject.Provider {

  public final AppComponent component;

  public SocialShareIntroSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SocialShareIntroActivitySubcomponentFactory(null);
  }
}
