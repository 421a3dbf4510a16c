/*
 * Each get call returns a new OrderSearchActivitySubcomponentFactory, made as an inner instance of
 * the held AppComponent.ShopEditFieldActivityInjector.
 */
package app.injection;

public class SearchSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ShopEditFieldActivityInjector component;

  public SearchSubcomponentProvider(
      AppComponent.ShopEditFieldActivityInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every call gives a distinct factory, with null as its argument.
    return component.new OrderSearchActivitySubcomponentFactory(null);
  }
}
