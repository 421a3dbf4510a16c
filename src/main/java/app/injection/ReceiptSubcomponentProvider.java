/*
 * Each get call returns a new ReceiptActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent, passing null.
 */
package app.injection;

public class ReceiptSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public ReceiptSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ReceiptActivitySubcomponentFactory(null);
  }
}
