/*
 * Each get call returns a new OrderActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent.
 */
package app.injection;

public class OrderSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public OrderSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OrderActivitySubcomponentFactory(null);
  }
}
