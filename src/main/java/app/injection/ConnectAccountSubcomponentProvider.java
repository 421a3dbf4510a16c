/*
 * Each get call returns a new ConnectAccountActivitySubcomponentFactory, made as an inner instance
 * of the held AppComponent.SignInActivitySubcomponent.
 */
package app.injection;

public class ConnectAccountSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.SignInActivitySubcomponent signInActivitySubcomponent;

  public ConnectAccountSubcomponentProvider(
      AppComponent.SignInActivitySubcomponent signInActivitySubcomponent) {
    this.signInActivitySubcomponent = signInActivitySubcomponent;
  }

  @Override
  public Object get() {
    // The factory is bound to the subcomponent passed to the constructor, and null is its only
    // argument.
    return signInActivitySubcomponent.new ConnectAccountActivitySubcomponentFactory(null);
  }
}
