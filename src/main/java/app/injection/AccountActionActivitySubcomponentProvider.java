/*
 * Each get call returns a fresh AccountActionActivitySubcomponentFactory, made as an inner
 * instance of the AccountActionActivitySubcomponent held in the field.
 */
package app.injection;

public class AccountActionActivitySubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.AccountActionActivitySubcomponent
      accountActionActivitySubcomponent;

  public AccountActionActivitySubcomponentProvider(
      AppComponent.AccountActionActivitySubcomponent accountActionActivitySubcomponent) {
    this.accountActionActivitySubcomponent = accountActionActivitySubcomponent;
  }

  @Override
  public Object get() {
    // The qualified new ties the factory to the held subcomponent, and null is its only
    // constructor argument.
    return accountActionActivitySubcomponent.new AccountActionActivitySubcomponentFactory(null);
  }
}
