/*
 * Each get call returns a new WebActivitySubcomponentFactory, made as an inner instance of the
 * held AppComponent.
 */
package app.injection;

public class ActivityModule implements javax.inject.Provider {
  public final AppComponent component;

  public ActivityModule(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new WebActivitySubcomponentFactory(null);
  }
}
