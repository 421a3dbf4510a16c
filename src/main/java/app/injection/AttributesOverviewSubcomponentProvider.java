/*
 * Each get call creates a new AttributesOverviewActivitySubcomponentFactory as an inner instance
 * of the held AppComponent, with a null argument.
 */
package app.injection;

public class AttributesOverviewSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public AttributesOverviewSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AttributesOverviewActivitySubcomponentFactory(null);
  }
}
