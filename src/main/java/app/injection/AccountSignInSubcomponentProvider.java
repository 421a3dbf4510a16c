/*
 * Each get call supplies a new AccountSignInActivitySubcomponentFactory, made as an inner instance
 * of a held AccountActionActivitySubcomponent.
 */
package app.injection;

public class AccountSignInSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.AccountActionActivitySubcomponent
      accountActionActivitySubcomponent;

  public AccountSignInSubcomponentProvider(
      AppComponent.AccountActionActivitySubcomponent accountActionActivitySubcomponent) {
    this.accountActionActivitySubcomponent = accountActionActivitySubcomponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so calls return distinct factories that all share the one enclosing
    // subcomponent given to the constructor.
    return accountActionActivitySubcomponent.new AccountSignInActivitySubcomponentFactory(null);
  }
}
