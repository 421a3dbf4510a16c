/*
 * Each get call returns a new ForgotPasswordDialogSubcomponentFactory, made as an inner instance
 * of the held AppComponent.ForgotPasswordDialogSubcomponent.
 */
package app.injection;

public class ForgotPasswordDialogSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ForgotPasswordDialogSubcomponent forgotPasswordDialogSubcomponent;

  public ForgotPasswordDialogSubcomponentProvider(
      AppComponent.ForgotPasswordDialogSubcomponent forgotPasswordDialogSubcomponent) {
    this.forgotPasswordDialogSubcomponent = forgotPasswordDialogSubcomponent;
  }

  @Override
  public Object get() {
    // Nothing is cached; each call builds a new factory tied to the subcomponent given at
    // construction, with null passed in.
    return forgotPasswordDialogSubcomponent.new ForgotPasswordDialogSubcomponentFactory(null);
  }
}
