/*
 * Each get call returns a new MessageThreadFragmentSubcomponentFactory, made as an inner instance
 * of the held AppComponent.FragmentComponent.
 */
package app.injection;

public class MessageThreadSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.FragmentComponent fragmentComponent;

  public MessageThreadSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    // Null is the factory's only argument, and no instance is kept.
    return fragmentComponent.new MessageThreadFragmentSubcomponentFactory(null);
  }
}
