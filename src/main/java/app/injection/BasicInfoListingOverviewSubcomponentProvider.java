package app.injection;

public class BasicInfoListingOverviewSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent component;

  public BasicInfoListingOverviewSubcomponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Fresh inner factory per call, bound to this AppComponent instance.
    return component.new BasicInfoListingOverviewActivitySubcomponentFactory(null);
  }
}
