/*
 * Each get call returns a new OnRequestCancelledActivitySubcomponentFactory, made as an inner
 * instance of the held AppComponent.
 */
package app.injection;

public class OnRequestCancelledSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public OnRequestCancelledSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new OnRequestCancelledActivitySubcomponentFactory(null);
  }
}
