/*
 * Each get call returns a new BaseOrderDetailsFragmentSubcomponentFactory, made as an inner
 * instance of the held AppComponent.FragmentComponent.
 */
package app.injection;

public class BaseOrderDetailsSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FragmentComponent fragmentComponent;

  public BaseOrderDetailsSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    // Null is the factory's only constructor argument.
    return fragmentComponent.new BaseOrderDetailsFragmentSubcomponentFactory(null);
  }
}
