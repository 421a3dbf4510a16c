/*
 * Each get call returns a new OrderCancelFinishFragmentSubcomponentFactory, made as an inner
 * instance of the held AppComponent.FragmentComponent.
 */
package app.injection;

public class OrderCancelFinishSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FragmentComponent fragmentComponent;

  public OrderCancelFinishSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, and null is the only argument.
    return fragmentComponent.new OrderCancelFinishFragmentSubcomponentFactory(null);
  }
}
