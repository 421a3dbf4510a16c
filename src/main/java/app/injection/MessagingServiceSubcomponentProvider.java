/*
 * Each get call returns a new MessagingServiceSubcomponentFactory, made as an inner instance of
 * the held AppComponent.ServiceComponent.
 */
package app.injection;

public class MessagingServiceSubcomponentProvider implements javax.inject.Provider {
  public final AppComponent.ServiceComponent serviceComponent;

  public MessagingServiceSubcomponentProvider(AppComponent.ServiceComponent serviceComponent) {
    this.serviceComponent = serviceComponent;
  }

  @Override
  public Object get() {
    // Every call creates a distinct factory with null as its argument.
    return serviceComponent.new MessagingServiceSubcomponentFactory(null);
  }
}
