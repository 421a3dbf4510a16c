/*
 * Each get call creates a new AddVariationActivitySubcomponentFactory as an inner instance of the
 * held AppComponent, passing null.
 */
package app.injection;

public class AddVariationSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public AddVariationSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AddVariationActivitySubcomponentFactory(null);
  }
}
