/*
 * Each get call returns a new MyShopFragmentSubcomponentFactory, made as an inner instance of the
 * held AppComponent.FragmentComponent.
 */
package app.injection;

public class MyShopSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FragmentComponent fragmentComponent;

  public MyShopSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    // No instance is cached between calls.
    return fragmentComponent.new MyShopFragmentSubcomponentFactory(null);
  }
}
