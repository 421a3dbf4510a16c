/*
 * Each get call returns a new InventoryFragmentSubcomponentFactory, made as an inner instance of
 * the held AppComponent.FragmentComponent.
 */
package app.injection;

public class InventorySubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FragmentComponent component;

  public InventorySubcomponentProvider(AppComponent.FragmentComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InventoryFragmentSubcomponentFactory(null);
  }
}
