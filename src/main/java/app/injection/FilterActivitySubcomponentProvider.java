/*
 * Each get call returns a new FilterActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent.FilterActivitySubcomponentImpl.
 */
package app.injection;

public class FilterActivitySubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FilterActivitySubcomponentImpl
      filterActivitySubcomponentImpl;

  public FilterActivitySubcomponentProvider(
      AppComponent.FilterActivitySubcomponentImpl filterActivitySubcomponentImpl) {
    this.filterActivitySubcomponentImpl = filterActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // Every call creates a distinct factory bound to the same enclosing instance, with null as its
    // argument.
    return filterActivitySubcomponentImpl.new FilterActivitySubcomponentFactory(null);
  }
}
