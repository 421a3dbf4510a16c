/*
 * Each get call returns a new PqsVariationsActivitySubcomponentFactory, made as an inner instance
 * of the held InventoryPQSVariationsActivitySubcomponentFactory.
 */
package app.injection;

public class InventoryPQSVariationsSubcomponentProvider implements javax.inject.Provider {
  /**
   * The enclosing factory is set once in the constructor and shared by every factory that get
   * creates.
   */
  public final AppComponent.InventoryPQSVariationsActivitySubcomponentFactory
      inventoryPQSVariationsActivitySubcomponentFactory;

  public InventoryPQSVariationsSubcomponentProvider(
      AppComponent.InventoryPQSVariationsActivitySubcomponentFactory
          inventoryPQSVariationsActivitySubcomponentFactory) {
    this.inventoryPQSVariationsActivitySubcomponentFactory =
        inventoryPQSVariationsActivitySubcomponentFactory;
  }

  @Override
  public Object get() {
    // The qualified new binds the result to the held object, and null is the only argument.
    return inventoryPQSVariationsActivitySubcomponentFactory.new PqsVariationsActivitySubcomponentFactory(null);
  }
}
